/*
 * Compares two ZSeriesComputerSystem model objects, each wrapped by an instance of this class.
 * similarObject decides whether two objects stand for the same system by trying thirteen groups of
 * identifying attributes in a fixed order. compareObject lets the inherited ComputerSystemCompare
 * logic fill a result first, then appends one nested entry per differing z-series attribute,
 * matching the cpus array element by element through compare objects created by reflection. The
 * wrapped model object is the only instance state and must be set, by constructor or
 * setOriginalObject, before any comparison. hasNotNullAttr reports whether any attribute checked
 * here is set, and the cpus matching calls the same method on other compare objects.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.CPUCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends ComputerSystemCompare, so compareObject reuses the inherited comparison of shared
 * computer-system attributes and adds the z-series ones on top. equals, hashCode and toString are
 * redefined around the wrapped object's GUID, so compare instances wrapping objects with the same
 * GUID are equal and hash alike.
 */
public class ZSeriesComputerSystemCompare extends ComputerSystemCompare {

    /**
     * Class-wide logger; the debug and trace output below records each attribute value read and
     * each group or match decision, which is the main way to follow a comparison at run time.
     */
    private static Logger logger =  LogFactory.getLogger(ZSeriesComputerSystemCompare.class);
   
    /**
     * The z-series system this instance compares, always the left side of a comparison, while the
     * other compare object's wrapped system is the right side. Null until a constructor or
     * setOriginalObject sets it.
     */
    private ZSeriesComputerSystem originalObject = null;

    /**
     * Wraps the given system as the left side of every later comparison.
     */
    public  ZSeriesComputerSystemCompare(ZSeriesComputerSystem originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the wrapped object null; a no-argument constructor is what Class.newInstance needs,
     * the route compareAttribute_cpus takes to build compare objects by class name before handing
     * them their model object through setOriginalObject.
     */
    public ZSeriesComputerSystemCompare(){
    }
    
    @Override
    public void setOriginalObject( ModelObject mo ) {
        // The cast means any ModelObject that is not a ZSeriesComputerSystem throws
        // ClassCastException here rather than during a later comparison; null is accepted and
        // clears the wrapped object.
        originalObject =( ZSeriesComputerSystem )mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        // Returns the wrapped system typed as ModelObject; the methods of this class cast it back
        // to ZSeriesComputerSystem each time they read an attribute.
        return originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped model objects have equal GUIDs, whatever
     * the concrete compare class of the other side, since only the ICompare cast is required. Any
     * exception, from o not being an ICompare, o being null, a null wrapped object or a null GUID
     * on this side, is swallowed and yields false, so an instance without a wrapped object equals
     * nothing, not even itself.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());

        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the wrapped object's GUID so that instances equal under equals hash alike; when the
     * wrapped object or its GUID is missing, the resulting exception is caught and the superclass
     * hashCode is used instead.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }   
    }

    /**
     * Combines the concrete compare class name with the wrapped object's GUID. A null wrapped
     * object makes getGuid throw, and the catch then returns the superclass form.
     */
    @Override
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }   
    }

    /**
     * Decides whether obj wraps the same system as this instance, without reporting any
     * differences. Within a group a value missing on either side fails the group, apart from one
     * VMID check in group four, so two systems that both lack an attribute are never similar
     * through it. A failed group only moves on to the next one, and when all thirteen fail the
     * result is false. Because every group casts obj's wrapped object to ZSeriesComputerSystem, a
     * counterpart wrapping another model type, or nothing, always ends with false.
     */
    @Override
    public boolean similarObject(ICompare obj) {
    	// A null counterpart is rejected before anything is read from it.
    	if (obj==null ) return false; 
    	
    	// The GUIDs are read only for this debug line; a missing wrapped object on either side
    	// throws here and is logged as an error, and the group checks still run and then fail on
    	// their own.
    	try {
    	    logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
    	}
        catch (Exception e) {
            logger.error(e.toString(),e);
        }
    	
        // each group of attributes is tried in turn; the first group whose values all match makes the objects similar
        boolean notSimilar = false;
        
		
		// Group one: MIFId plus hostSystem. notSimilar is false on entry to each group, so the
		// group's first attribute is always checked, and every later check in the group is skipped
		// as soon as one has set the flag.
		logger.debug("attribute name: MIFId");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        // left and right stay null unless the has* check reports the attribute present and
		        // the getter then returns a non-null value; a present attribute whose getter
		        // returns null counts as missing.
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasMIFId()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getMIFId();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasMIFId()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getMIFId();
		            logger.debug("right=" + right);
		        }
		        // Values are compared with equals on the getter results, so both sides must be
		        // present and equal; for example MIFId values equal on both sides keep notSimilar
		        // false, while a MIFId present only on the right sets it.
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            // Any exception while reading, casting or comparing, such as a counterpart whose
	            // wrapped object is not a ZSeriesComputerSystem, is logged and fails this group
	            // instead of ending the method.
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
		logger.debug("attribute name: hostSystem");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasHostSystem()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getHostSystem();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasHostSystem()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getHostSystem();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            // Host systems are not compared with equals: each side's host is cast to
		            // ComputerSystem, wrapped in a fresh ComputerSystemCompare, and the decision
		            // is handed to that class's similarObject, so host similarity follows the
		            // superclass's own rules. A host that is not a ComputerSystem throws
		            // ClassCastException, which the catch below turns into a failed group.
		            ICompare compareHostSystem = new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem)( ((ZSeriesComputerSystem)getOriginalObject()).getHostSystem() ));
		            
		            if (!compareHostSystem.similarObject(
		                    new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem)( ((ZSeriesComputerSystem)obj.getOriginalObject()).getHostSystem() )) )){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
            
       // Every check of group one passed, so the systems are similar and the later groups are not
       // consulted.
       if (!notSimilar) {
           return (true);
       }
		    
        // Resetting the flag starts the next group afresh; without it, a failure in the previous
        // group would skip every later check and the method would fall through to false.
        notSimilar = false;
        
		
		// Group two: hostSystem plus LPARName. The host check is repeated because group one may
		// have failed on MIFId alone, so systems whose MIFId differs or is absent still match here
		// when their hosts are similar and their LPARName values equal.
		logger.debug("attribute name: hostSystem");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasHostSystem()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getHostSystem();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasHostSystem()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getHostSystem();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            ICompare compareHostSystem = new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem)( ((ZSeriesComputerSystem)getOriginalObject()).getHostSystem() ));
		            
		            if (!compareHostSystem.similarObject(
		                    new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem)( ((ZSeriesComputerSystem)obj.getOriginalObject()).getHostSystem() )) )){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
		logger.debug("attribute name: LPARName");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasLPARName()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getLPARName();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasLPARName()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getLPARName();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
            
       if (!notSimilar) {
           return (true);
       }
		    
        notSimilar = false;
        
		
		// Group three: signature alone; equal non-null signatures on both sides are enough for
		// similarity.
		logger.debug("attribute name: signature");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasSignature()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getSignature();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasSignature()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getSignature();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
            
       if (!notSimilar) {
           return (true);
       }
		    
        notSimilar = false;
        
		
		// Group four: serialNumber, a VMID check, manufacturer and model, in that order. Example:
		// equal serial numbers, no VMID on either side, and equal manufacturer and model values
		// make the method return true at the end of this group.
		logger.debug("attribute name: serialNumber");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasSerialNumber()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getSerialNumber();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasSerialNumber()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getSerialNumber();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
		// Unlike every other attribute check, this one fails the group when a VMID is present on
		// either side, so group four only matches systems that both lack a VMID. Two systems with
		// the same VMID fail here but can still match in group seven or group nine, which require
		// equal VMIDs.
		logger.debug("attribute name: VMID");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasVMID()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getVMID();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasVMID()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getVMID();
		            logger.debug("right=" + right);
		        }
		        // A has* check that is true with a getter returning null leaves that side null, so
		        // such a value does not fail the group here.
		        if ( left!=null || right!=null){
		                notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
		logger.debug("attribute name: manufacturer");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasManufacturer()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getManufacturer();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasManufacturer()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getManufacturer();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
		// model is the last check of group four; its failure, like any earlier one in the group,
		// sends the method on to group five.
		logger.debug("attribute name: model");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasModel()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getModel();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasModel()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getModel();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
            
       if (!notSimilar) {
           return (true);
       }
		    
        notSimilar = false;
        
		
		// Group five: systemBoardUUID alone, present and equal on both sides.
		logger.debug("attribute name: systemBoardUUID");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasSystemBoardUUID()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getSystemBoardUUID();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasSystemBoardUUID()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getSystemBoardUUID();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
            
       if (!notSimilar) {
           return (true);
       }
		    
        notSimilar = false;
        
		
		// Group six: primaryMACAddress alone, present and equal on both sides.
		logger.debug("attribute name: primaryMACAddress");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasPrimaryMACAddress()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getPrimaryMACAddress();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasPrimaryMACAddress()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getPrimaryMACAddress();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
            
       if (!notSimilar) {
           return (true);
       }
		    
        notSimilar = false;
        
		
		// Group seven: equal VMID values plus similar host systems, the host test again delegated
		// to ComputerSystemCompare.similarObject.
		logger.debug("attribute name: VMID");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasVMID()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getVMID();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasVMID()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getVMID();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
		logger.debug("attribute name: hostSystem");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasHostSystem()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getHostSystem();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasHostSystem()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getHostSystem();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            ICompare compareHostSystem = new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem)( ((ZSeriesComputerSystem)getOriginalObject()).getHostSystem() ));
		            
		            if (!compareHostSystem.similarObject(
		                    new com.seldelor.comparison.topology.sys.ComputerSystemCompare((com.seldelor.platform.model.topology.sys.ComputerSystem)( ((ZSeriesComputerSystem)obj.getOriginalObject()).getHostSystem() )) )){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
            
       if (!notSimilar) {
           return (true);
       }
		    
        notSimilar = false;
        
		
		// Group eight: managedSystemName alone, present and equal on both sides.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasManagedSystemName()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getManagedSystemName();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasManagedSystemName()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getManagedSystemName();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
            
       if (!notSimilar) {
           return (true);
       }
		    
        notSimilar = false;
        
		
		// Group nine: VMID, model, serialNumber and manufacturer, all four present and equal on
		// both sides; this accepts systems that share a VMID, which group four rejects.
		logger.debug("attribute name: VMID");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasVMID()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getVMID();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasVMID()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getVMID();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
		logger.debug("attribute name: model");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasModel()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getModel();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasModel()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getModel();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
		logger.debug("attribute name: serialNumber");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasSerialNumber()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getSerialNumber();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasSerialNumber()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getSerialNumber();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
		logger.debug("attribute name: manufacturer");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasManufacturer()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getManufacturer();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasManufacturer()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getManufacturer();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
            
       if (!notSimilar) {
           return (true);
       }
		    
        notSimilar = false;
        
		
		// Group ten: UUID alone.
		logger.debug("attribute name: UUID");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasUUID()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getUUID();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasUUID()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getUUID();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
            
       if (!notSimilar) {
           return (true);
       }
		    
        notSimilar = false;
        
		
		// Group eleven: ZEnterpriseUUID alone.
		logger.debug("attribute name: ZEnterpriseUUID");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasZEnterpriseUUID()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getZEnterpriseUUID();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasZEnterpriseUUID()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getZEnterpriseUUID();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
            
       if (!notSimilar) {
           return (true);
       }
		    
        notSimilar = false;
        
		
		// Group twelve: awsInstanceId alone.
		logger.debug("attribute name: awsInstanceId");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasAwsInstanceId()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getAwsInstanceId();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasAwsInstanceId()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getAwsInstanceId();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
            
       if (!notSimilar) {
           return (true);
       }
		    
        notSimilar = false;
        
		
		// Group thirteen, the last one: openId alone.
		logger.debug("attribute name: openId");
		if (!notSimilar) {
		    try {
		        Object left=null;
		        Object right=null;
		        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasOpenId()){
		            left= ((ZSeriesComputerSystem)getOriginalObject()).getOpenId();
		            logger.debug("left=" + left);
		        }
		        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasOpenId()){
		            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getOpenId();
		            logger.debug("right=" + right);
		        }
		        if ( left!=null && right!=null){
		            if (!left.equals(right)){
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
		    }
		    catch (Exception e) {
	            logger.error(e.toString(),e);
	            notSimilar = true;
	        }
	            logger.debug("notSimilar=" + notSimilar);
        }
            
            
       if (!notSimilar) {
           return (true);
       }
		    
     // Reached only when all thirteen groups failed, including when every group was cut short by
     // an exception.
     return(false);
		
      }

    /**
     * Adds an IOCDSname entry to results only when the sides differ: present on one side only, or
     * present on both with values that are not equal. Present means the has* check passed and the
     * getter returned non-null. Like every compareAttribute method here, it reads the right side
     * from obj's wrapped object and leaves results untouched when both sides lack the value.
     */
    void compareAttribute_IOCDSname( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        Object left=null;
        Object right=null;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasIOCDSname() ){
            left= ((ZSeriesComputerSystem)getOriginalObject()).getIOCDSname();
            logger.debug("left=" + left);
        }
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasIOCDSname() ){
            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getIOCDSname();
            logger.debug("right=" + right);
        }
        // Both missing is not a difference; one missing records the present value with null in the
        // missing position, keeping left and right in their places.
        if ( left==null && right==null){
            //no operation
        }
        else if ( left==null ) {
            results.addNestedResults("IOCDSname", new PrimitiveCompareResults(null, right) ) ;
            
        }
        else if (right==null ){
            results.addNestedResults("IOCDSname", new PrimitiveCompareResults(left, null) ) ;
            
        }
        else {
            // Example: a left IOCDSname X and a right IOCDSname Y produce a nested entry named
            // IOCDSname holding the pair (X, Y); equal values add nothing.
            if ( !left.equals(right) ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = IOCDSname");
                results.addNestedResults("IOCDSname", new PrimitiveCompareResults(left, right) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            // A failed read or cast is logged and swallowed, so the remaining compareAttribute
            // calls in compareObject still run and this attribute simply contributes no entry.
            logger.error(e.toString(),e);
        }
    
}    

    /**
     * Same presence and equals logic as compareAttribute_IOCDSname, applied to LPARName and
     * recorded under that name.
     */
    void compareAttribute_LPARName( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        Object left=null;
        Object right=null;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasLPARName() ){
            left= ((ZSeriesComputerSystem)getOriginalObject()).getLPARName();
            logger.debug("left=" + left);
        }
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasLPARName() ){
            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getLPARName();
            logger.debug("right=" + right);
        }
        if ( left==null && right==null){
            //no operation
        }
        else if ( left==null ) {
            results.addNestedResults("LPARName", new PrimitiveCompareResults(null, right) ) ;
            
        }
        else if (right==null ){
            results.addNestedResults("LPARName", new PrimitiveCompareResults(left, null) ) ;
            
        }
        else {
            if ( !left.equals(right) ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = LPARName");
                results.addNestedResults("LPARName", new PrimitiveCompareResults(left, right) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            logger.error(e.toString(),e);
        }
    
}    

    /**
     * Same presence and equals logic as compareAttribute_IOCDSname, applied to MIFId.
     */
    void compareAttribute_MIFId( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        Object left=null;
        Object right=null;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasMIFId() ){
            left= ((ZSeriesComputerSystem)getOriginalObject()).getMIFId();
            logger.debug("left=" + left);
        }
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasMIFId() ){
            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getMIFId();
            logger.debug("right=" + right);
        }
        if ( left==null && right==null){
            //no operation
        }
        else if ( left==null ) {
            results.addNestedResults("MIFId", new PrimitiveCompareResults(null, right) ) ;
            
        }
        else if (right==null ){
            results.addNestedResults("MIFId", new PrimitiveCompareResults(left, null) ) ;
            
        }
        else {
            if ( !left.equals(right) ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = MIFId");
                results.addNestedResults("MIFId", new PrimitiveCompareResults(left, right) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            logger.error(e.toString(),e);
        }
    
}    

    /**
     * Presence comes from hasWLMManaged alone, and the value is read only when it is recorded or
     * compared; both flags false adds nothing. When only one side has the attribute, the getter is
     * called for that side and null fills the other position of the pair.
     */
    void compareAttribute_WLMManaged( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        boolean left=false;
        boolean right=false;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasWLMManaged() )  left=true;
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasWLMManaged() )  right=true;
        if ( left==false && right==false){
            //no operation
        }
        else if ( left==false ) {
            results.addNestedResults("WLMManaged", new PrimitiveCompareResults(null, ((ZSeriesComputerSystem)obj.getOriginalObject()).getWLMManaged()) ) ;
            
        }
        else if (right==false ){
            results.addNestedResults("WLMManaged", new PrimitiveCompareResults(((ZSeriesComputerSystem)getOriginalObject()).getWLMManaged(), null) ) ;
            
        }
        else {
            // Both present: the two getter results are compared with != and, when they differ,
            // recorded as a left/right pair under WLMManaged.
            if ( ((ZSeriesComputerSystem)getOriginalObject()).getWLMManaged() != ((ZSeriesComputerSystem)obj.getOriginalObject()).getWLMManaged() ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = WLMManaged");
                results.addNestedResults("WLMManaged", new PrimitiveCompareResults( ((ZSeriesComputerSystem)getOriginalObject()).getWLMManaged(), ((ZSeriesComputerSystem)obj.getOriginalObject()).getWLMManaged() ) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            logger.error(e.toString(),e);
        }
    
}    

    /**
     * Same presence flags and != comparison as compareAttribute_WLMManaged, applied to capped.
     */
    void compareAttribute_capped( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        boolean left=false;
        boolean right=false;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasCapped() )  left=true;
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasCapped() )  right=true;
        if ( left==false && right==false){
            //no operation
        }
        else if ( left==false ) {
            results.addNestedResults("capped", new PrimitiveCompareResults(null, ((ZSeriesComputerSystem)obj.getOriginalObject()).getCapped()) ) ;
            
        }
        else if (right==false ){
            results.addNestedResults("capped", new PrimitiveCompareResults(((ZSeriesComputerSystem)getOriginalObject()).getCapped(), null) ) ;
            
        }
        else {
            if ( ((ZSeriesComputerSystem)getOriginalObject()).getCapped() != ((ZSeriesComputerSystem)obj.getOriginalObject()).getCapped() ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = capped");
                results.addNestedResults("capped", new PrimitiveCompareResults( ((ZSeriesComputerSystem)getOriginalObject()).getCapped(), ((ZSeriesComputerSystem)obj.getOriginalObject()).getCapped() ) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            logger.error(e.toString(),e);
        }
    
}    

    /**
     * Compares the cpus arrays as unordered collections. Missing or empty arrays count as absent;
     * when only one side has elements, each is reported unmatched. Otherwise each left element
     * pairs with the first right element, scanning from the end, that is the same object per
     * CompareUtil.isSameObject or similar per its compare class's similarObject; similar pairs are
     * compared in depth, identical ones add nothing, and leftovers on either side are reported
     * unmatched. All entries collect in one ArrayCompareResults, added under cpus only when
     * non-empty.
     */
    void compareAttribute_cpus( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         // Start time for the execution-time debug line at the end; it has no effect on the
         // result.
         long starttime = System.currentTimeMillis();
        
        // Collects left-only, right-only and matched-pair entries; it lives outside both try
        // blocks, so entries gathered before an exception are still added to results.
        ArrayCompareResults arrayCmp  = new ArrayCompareResults();
    //array domain should be handled here
    Object[] leftArray = null;
    Object[] rightArray = null;
    try {

        
        // hasCpus guards each read, so a side whose hasCpus is false keeps a null array.
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasCpus() ){
                leftArray=((ZSeriesComputerSystem)getOriginalObject()).getCpus();
            
        }
        
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasCpus() ){
                rightArray=((ZSeriesComputerSystem)obj.getOriginalObject()).getCpus();
            
        }
        
    }
    catch (Exception e) {
        // A read failure on either side is logged and leaves that array null, which the next block
        // treats the same as an empty array.
        logger.error(e.toString(),e);
    }
    
    try {
        ICompare compareLeft =null;
        ICompare compareRight=null;
        // Four cases: both empty adds nothing; only the right has elements; only the left has
        // elements; both have elements, the only case that pairs elements.
        if ( (leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)){
            //no operation
        }
        else if ( (leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0)) {
                    
                    // Every right element is wrapped in a CPUCompare and its wrapped object
                    // reported as right-only; an element that is not a CPU throws
                    // ClassCastException at the cast, and the outer catch ends the loop with the
                    // earlier entries kept.
                    for (int ri=0; ri<rightArray.length; ri++){
                        compareRight = new CPUCompare ( (CPU)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = cpus, left missing");
                        
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()) );
					
                    }
                    
                }            
                else if ( (rightArray==null || rightArray.length==0) && (leftArray!=null && leftArray.length!=0))  {
                    // Mirror of the branch above: every left element becomes a left-only entry.
                    for ( int li=0; li<leftArray.length; li++){
                        compareLeft = new CPUCompare((CPU)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = cpus, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
                    }
                    
                } else {
                    logger.debug("cpus(com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare)"
                           + "leftArray lengh=" + leftArray.length
                           + "; rightArray length=" + rightArray.length);
					//***special handling for array(unordered) compare.
					
					List leftList = CompareUtil.array2List( leftArray);
					// Working copies made by CompareUtil.array2List; matched elements are removed
					// from them so that each right element pairs with at most one left element,
					// and whatever remains afterwards is reported unmatched.
					List rightList =CompareUtil.array2List( rightArray);
					
					// Both loops run from the last index down: removing the element at index li
					// shifts only elements above it, which were already visited, and the inner
					// loop breaks right after removing a right element, so no index is skipped.
					// Example: with left [A, B] and right [C, D], B is tried against D and then C
					// before A is tried against whatever remains.
					for (int li =leftList.size()-1; li >=0; li--){
					    boolean matchFound = false;
					    Object left   =  leftList.get(li);
					    // The left element's model interface is looked up once per left element
					    // and reused for every right candidate's class-relationship check.
					    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					    for (int ri=rightList.size()-1; ri>=0; ri--){
					        Object right   = rightList.get(ri);
					        // Same object per CompareUtil.isSameObject: both elements leave the
					        // lists and nothing is recorded, so identical CPUs produce no entry at
					        // all.
					        if ( CompareUtil.isSameObject((ModelObject) left, (ModelObject)right) ){
					            leftList.remove(left);
					            rightList.remove(right);
					            matchFound = true;
					            break;
					        }
					        else{
					            logger.trace("(cpussame object NOT found.");
					            
					            // Only when the elements are not the same object is the right
					            // element's interface looked up and the relationship between the
					            // two interfaces classified.
					            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					            //depending on the class relationship, get the compare object and check the diff
					            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.CPU");
					            
					            // CompareUtil.getCompareClassInfo returns a map whose key is
					            // logged as the case number and whose value is the compare class
					            // name used for both elements; only the first entry is read. An
					            // empty map would make iter.next throw, which the outer catch
					            // logs, ending the cpus pass with the entries gathered so far.
					            Set keys = compareClassInfo.keySet();
					            Iterator iter = keys.iterator();
					            Integer compareCase = (Integer)iter.next();
					            String compareClassName = (String)compareClassInfo.get(compareCase);
					            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					            
					            // Both compare objects are built by reflection from the class
					            // name, which needs a public no-argument constructor, and then
					            // given their elements through setOriginalObject; a class that
					            // cannot be found or instantiated throws into the outer catch.
					            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					            compareLeft.setOriginalObject((ModelObject)left);
					            compareRight= (ICompare)Class.forName(compareClassName).newInstance();
					            compareRight.setOriginalObject((ModelObject)right);
					            logger.debug("(cpus leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					            // Not similar: this right candidate is skipped and the scan moves
					            // to the next lower index; if no candidate is the same or similar,
					            // the left element is reported as left-only after the inner loop.
					            if ( !compareLeft.similarObject(compareRight) ){
					                continue;
					            }
					            
					            logger.debug("****** calling compareObject for attribute cpus" );
					            // Similar pair: the chosen compare class compares the two elements
					            // in depth, receiving the same includeDynamic, includeDeep and
					            // refMap; a non-empty result is recorded as a matched pair.
					            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					            if (!r.isEmpty() ){
					                arrayCmp.addNestedResultsMatch(r);
					                
					            }
					            else {
					                boolean diff = false;
					                String leftCompareClassName = null;
					                String rightCompareClassName = null;
					                // The attribute comparison found nothing, so only the element
					                // types can still differ; the case number, named in each
					                // case's debug message, decides how that is checked. Case 1,
					                // same type, records nothing; cases 5 and 6 only log a
					                // warning; cases 2 to 4 ask a compare class of the more
					                // specific type whether the element has any set attribute.
					                switch (compareCase){
					                    case 1:
					                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					                        //attributes do not differ
					                        break;
					                    // Case 2, left type is the parent: the compare class for
					                    // the right element's actual interface checks the right
					                    // element for set attributes; if it finds one, the pair is
					                    // recorded with an extra Object Class Type entry holding
					                    // the left and right interface names.
					                    case 2: 
					                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					                        compareRight.setOriginalObject((ModelObject)right);
					                        
					                        
					                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					                        if (diff) {
					                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName())); 
					                                arrayCmp.addNestedResultsMatch(r);
					                                
					                        }
					                        else {
					                        
					                            // No set attribute at the right's own level: walk up
					                            // from the right's interface, one level of parent
					                            // interfaces per pass of the while loop, looking for
					                            // an intermediate interface below the left's whose
					                            // compare class finds a set attribute on the right
					                            // element. Example: right interface R extends M, M
					                            // extends the left's L; the first pass checks M's
					                            // compare class, and if that finds nothing the next
					                            // pass meets L among M's parents and stops with a
					                            // warning.
					                            Class sClass = rightActualClass;
                                                            logger.trace("sClass name: "+sClass.getName());
							    
                                                            Class rootCls = Class.forName( leftActualClass.getName() );
                                                            boolean ctd = true;
                                                            while (ctd) {
                                                            
                                                                // getInterfaces lists only the direct parents of
                                                                // sClass; sClass moves to each parent as it is
                                                                // examined, so the next pass starts from the last
                                                                // parent visited.
                                                                Class[] supers=sClass.getInterfaces();
							        
								for (int i=0; i<supers.length; i++) {
								    logger.trace("supers["+i+"] name: "+supers[i].getName());
									    
		     
								    // Reaching the left's interface by name means no intermediate
								    // level had a set attribute: the values match yet the types
								    // differ, which is logged as unexpected and ends the walk
								    // without recording anything.
								    if ( supers[i].getName().equals(rootCls.getName()) ) {
								        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" 
								            + " (left: " + leftActualClass.getName()
								                + "; right:" + rightActualClass.getName() +")");
											    
								        ctd = false;
								        break;
								    }
								    sClass = supers[i];
							    
								    // Parents that are not subtypes of the left's interface lead
								    // away from it and are skipped; if the last parent of this
								    // level is such a one, the walk ends with a warning instead of
								    // climbing further.
								    if ( !rootCls.isAssignableFrom(sClass)) {
								        if ( i == supers.length-1 ) {
								            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
								                + rootCls.getName() );
								            ctd = false;
								        }
								        continue;
								    }
								    else {
	
								        // A parent between the two types: its compare class is
								        // created for the right element and checked with
								        // hasNotNullAttr, whose answer decides whether a type
								        // difference is recorded.
								        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                                                        compareRight.setOriginalObject((ModelObject)right);
	                                                           
	                                                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								    }
								    // A set attribute at this level records the Object Class Type
								    // entry and ends both loops; otherwise the next parent, or the
								    // next level, is tried.
								    if (diff) {
								            r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName())); 
								            arrayCmp.addNestedResultsMatch(r);
								            ctd = false;
	                                                                        break;
	                                                                    }
							        } //end of for
					                        }//end of while
					                        
					                        }//end of else
					                        break;
					                    // Case 3, right type is the parent: the same procedure as
					                    // case 2 with the sides swapped, checking the left element
					                    // against compare classes of its own interface and of the
					                    // intermediate interfaces up to the right's; the recorded
					                    // entry still lists the left name first.
					                    case 3:
					                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					                        compareLeft.setOriginalObject((ModelObject)left);
					                        
					                        
					                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					                        if (diff) {
					                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName())); 
					                                arrayCmp.addNestedResultsMatch(r);
					                               
					                       }
					                       else {
					                       
					                            // Mirror of the case-2 walk: starts from the left's
					                            // interface and stops on reaching the right's.
					                            Class sClass = leftActualClass;
                                                            logger.trace("sClass name: "+sClass.getName());
							    
                                                            Class rootCls = Class.forName( rightActualClass.getName() );
                                                            boolean ctd = true;
                                                            while (ctd) {
			                                                    Class[] supers=sClass.getInterfaces();
								        
								    for (int i=0; i<supers.length; i++) {
								        logger.trace("supers["+i+"] name: "+supers[i].getName());
								                    
							
								        if ( supers[i].getName().equals(rootCls.getName()) ) {
								            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" 
								                + " (left: " + leftActualClass.getName()
								                    + "; right:" + rightActualClass.getName() +")");
								                    		
								            ctd = false;
								            break;
								        }
								        sClass = supers[i];
								    
								        if ( !rootCls.isAssignableFrom(sClass)) {
								            if ( i == supers.length-1 ) {
								                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
								                    + rootCls.getName() );
								                ctd = false;
								            }
								            continue;
								        }
								        else {
	
								            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                                                        compareLeft.setOriginalObject((ModelObject)left);
	                                                           
	                                                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								        }
								        if (diff) {
								                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName())); 
								                arrayCmp.addNestedResultsMatch(r);
								                ctd = false;
	                                                                            break;
	                                                                        }	
							            }//end of for
					                        }//end of while                   
					                      
					                       }//end of else
					                        break;
					                    // Case 4, sibling types: the left element is checked with
					                    // its own type's compare class first, then the right with
					                    // its own; a set attribute on either records the Object
					                    // Class Type entry, and when neither finds one a warning
					                    // is logged.
					                    case 4:
					                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					                        
					                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					                        compareLeft.setOriginalObject((ModelObject)left);
					                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					                        if (diff) {
					                          
					                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName())); 
					                            arrayCmp.addNestedResultsMatch(r);
					                                
					                            // This break leaves the switch, so the right
					                            // element's check is skipped once the left already
					                            // showed a difference; the list removal after the
					                            // switch still runs.
					                            break;
					                           
					                        }
					                                 
					                     
					                        // Reached only when the left element showed no set
					                        // attribute for its own type.
					                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					                        compareRight.setOriginalObject((ModelObject)right);
					                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					                        if (diff) {
					                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName())); 
					                            arrayCmp.addNestedResultsMatch(r);
					                           
					                        }   
					                        else logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" 
					                            + " (left: " + leftActualClass.getName()
					                                + "; right:" + rightActualClass.getName() +")");
					                        
					                        break;
					                    
					                    // Cases 5 and 6 record nothing; the pair is still treated
					                    // as matched below.
					                    case 5:
					                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously." 
								                + "  need to check the null handling code."  ) ;
					                        break;
					                    case 6:
					                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns"
								                + " (left: " + leftActualClass.getName()
								                   + "; right:" + rightActualClass.getName() +")") ;
					                        break;
					                    
					                } 
					            } 
					            // Every similar pair, whatever was recorded for it, is removed
					            // from both lists and ends the inner loop, so a right element is
					            // never matched twice.
					            logger.debug("(cpussimilar object found.  shrinking list.");
					            logger.debug("removing left: " + left );
					            leftList.remove(left);
					            
					            logger.debug("removing right: " + right );
					            rightList.remove(right);
					            matchFound = true;
					            break;
					        }
					    }
					    // No same or similar right element was found for this left element, so it
					    // is reported as left-only.
					    if (!matchFound){
					        compareLeft = new CPUCompare(  (CPU)left);
					        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = cpus, right missing"); 
					            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
					       
					    }
					
					}
					
                    logger.debug("(cpus) leftList lengh=" + leftList.size() 
                        + "; rightList length=" + rightList.size());
					// Right elements still in the list matched no left element and are reported
					// right-only, last index first, so they are added in reverse list order;
					// left-only entries from the loop above are likewise added from the last index
					// down.
					for (int ri =rightList.size()-1; ri>=0; ri--){
					    compareRight = new CPUCompare(  (CPU)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = cpus, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()) );
					    
					}
                            
                }
    }
    catch (Exception e) {
        logger.error(e.toString(),e);
    }
            // An empty arrayCmp adds no cpus key, so equal or both-empty arrays leave results
            // unchanged.
            if (!arrayCmp.isEmpty()) results.addNestedResults("cpus", arrayCmp);    
            long endtime = System.currentTimeMillis();
    logger.debug("array comparison for cpus(com.seldelor.comparison.topology.sys.CPUCompare) exec time: " + (endtime-starttime));
}   

    /**
     * Same presence-flag and != logic as compareAttribute_WLMManaged, for expandedMemorySize; for
     * example left 512 and right 1024 record the pair (512, 1024), while a value on the left only
     * records (512, null).
     */
    void compareAttribute_expandedMemorySize( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        boolean left=false;
        boolean right=false;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasExpandedMemorySize() )  left=true;
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasExpandedMemorySize() )  right=true;
        if ( left==false && right==false){
            //no operation
        }
        else if ( left==false ) {
            results.addNestedResults("expandedMemorySize", new PrimitiveCompareResults(null, ((ZSeriesComputerSystem)obj.getOriginalObject()).getExpandedMemorySize()) ) ;
            
        }
        else if (right==false ){
            results.addNestedResults("expandedMemorySize", new PrimitiveCompareResults(((ZSeriesComputerSystem)getOriginalObject()).getExpandedMemorySize(), null) ) ;
            
        }
        else {
            if ( ((ZSeriesComputerSystem)getOriginalObject()).getExpandedMemorySize() != ((ZSeriesComputerSystem)obj.getOriginalObject()).getExpandedMemorySize() ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = expandedMemorySize");
                results.addNestedResults("expandedMemorySize", new PrimitiveCompareResults( ((ZSeriesComputerSystem)getOriginalObject()).getExpandedMemorySize(), ((ZSeriesComputerSystem)obj.getOriginalObject()).getExpandedMemorySize() ) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            logger.error(e.toString(),e);
        }
    
}    

    /**
     * Uses the equals-based logic of compareAttribute_IOCDSname for modelID.
     */
    void compareAttribute_modelID( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        Object left=null;
        Object right=null;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasModelID() ){
            left= ((ZSeriesComputerSystem)getOriginalObject()).getModelID();
            logger.debug("left=" + left);
        }
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasModelID() ){
            right= ((ZSeriesComputerSystem)obj.getOriginalObject()).getModelID();
            logger.debug("right=" + right);
        }
        if ( left==null && right==null){
            //no operation
        }
        else if ( left==null ) {
            results.addNestedResults("modelID", new PrimitiveCompareResults(null, right) ) ;
            
        }
        else if (right==null ){
            results.addNestedResults("modelID", new PrimitiveCompareResults(left, null) ) ;
            
        }
        else {
            if ( !left.equals(right) ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = modelID");
                results.addNestedResults("modelID", new PrimitiveCompareResults(left, right) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            logger.error(e.toString(),e);
        }
    
}    

    /**
     * Presence flags and != comparison as in compareAttribute_WLMManaged, for numDedicatedCPs; for
     * example left 4 and right 6 record (4, 6), and equal counts add nothing.
     */
    void compareAttribute_numDedicatedCPs( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        boolean left=false;
        boolean right=false;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasNumDedicatedCPs() )  left=true;
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasNumDedicatedCPs() )  right=true;
        if ( left==false && right==false){
            //no operation
        }
        else if ( left==false ) {
            results.addNestedResults("numDedicatedCPs", new PrimitiveCompareResults(null, ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumDedicatedCPs()) ) ;
            
        }
        else if (right==false ){
            results.addNestedResults("numDedicatedCPs", new PrimitiveCompareResults(((ZSeriesComputerSystem)getOriginalObject()).getNumDedicatedCPs(), null) ) ;
            
        }
        else {
            if ( ((ZSeriesComputerSystem)getOriginalObject()).getNumDedicatedCPs() != ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumDedicatedCPs() ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = numDedicatedCPs");
                results.addNestedResults("numDedicatedCPs", new PrimitiveCompareResults( ((ZSeriesComputerSystem)getOriginalObject()).getNumDedicatedCPs(), ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumDedicatedCPs() ) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            logger.error(e.toString(),e);
        }
    
}    

    /**
     * Presence flags and != comparison as in compareAttribute_WLMManaged, recorded under numICFs.
     */
    void compareAttribute_numICFs( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        boolean left=false;
        boolean right=false;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasNumICFs() )  left=true;
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasNumICFs() )  right=true;
        if ( left==false && right==false){
            //no operation
        }
        else if ( left==false ) {
            results.addNestedResults("numICFs", new PrimitiveCompareResults(null, ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumICFs()) ) ;
            
        }
        else if (right==false ){
            results.addNestedResults("numICFs", new PrimitiveCompareResults(((ZSeriesComputerSystem)getOriginalObject()).getNumICFs(), null) ) ;
            
        }
        else {
            if ( ((ZSeriesComputerSystem)getOriginalObject()).getNumICFs() != ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumICFs() ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = numICFs");
                results.addNestedResults("numICFs", new PrimitiveCompareResults( ((ZSeriesComputerSystem)getOriginalObject()).getNumICFs(), ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumICFs() ) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            logger.error(e.toString(),e);
        }
    
}    

    /**
     * Presence flags and != comparison as in compareAttribute_WLMManaged, recorded under numIFLs.
     */
    void compareAttribute_numIFLs( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        boolean left=false;
        boolean right=false;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasNumIFLs() )  left=true;
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasNumIFLs() )  right=true;
        if ( left==false && right==false){
            //no operation
        }
        else if ( left==false ) {
            results.addNestedResults("numIFLs", new PrimitiveCompareResults(null, ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumIFLs()) ) ;
            
        }
        else if (right==false ){
            results.addNestedResults("numIFLs", new PrimitiveCompareResults(((ZSeriesComputerSystem)getOriginalObject()).getNumIFLs(), null) ) ;
            
        }
        else {
            if ( ((ZSeriesComputerSystem)getOriginalObject()).getNumIFLs() != ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumIFLs() ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = numIFLs");
                results.addNestedResults("numIFLs", new PrimitiveCompareResults( ((ZSeriesComputerSystem)getOriginalObject()).getNumIFLs(), ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumIFLs() ) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            logger.error(e.toString(),e);
        }
    
}    

    /**
     * Presence flags and != comparison as in compareAttribute_WLMManaged, recorded under
     * numOtherCPs.
     */
    void compareAttribute_numOtherCPs( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        boolean left=false;
        boolean right=false;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasNumOtherCPs() )  left=true;
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasNumOtherCPs() )  right=true;
        if ( left==false && right==false){
            //no operation
        }
        else if ( left==false ) {
            results.addNestedResults("numOtherCPs", new PrimitiveCompareResults(null, ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumOtherCPs()) ) ;
            
        }
        else if (right==false ){
            results.addNestedResults("numOtherCPs", new PrimitiveCompareResults(((ZSeriesComputerSystem)getOriginalObject()).getNumOtherCPs(), null) ) ;
            
        }
        else {
            if ( ((ZSeriesComputerSystem)getOriginalObject()).getNumOtherCPs() != ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumOtherCPs() ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = numOtherCPs");
                results.addNestedResults("numOtherCPs", new PrimitiveCompareResults( ((ZSeriesComputerSystem)getOriginalObject()).getNumOtherCPs(), ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumOtherCPs() ) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            logger.error(e.toString(),e);
        }
    
}    

    /**
     * Presence flags and != comparison as in compareAttribute_WLMManaged, recorded under
     * numSharedCPs.
     */
    void compareAttribute_numSharedCPs( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        boolean left=false;
        boolean right=false;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasNumSharedCPs() )  left=true;
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasNumSharedCPs() )  right=true;
        if ( left==false && right==false){
            //no operation
        }
        else if ( left==false ) {
            results.addNestedResults("numSharedCPs", new PrimitiveCompareResults(null, ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumSharedCPs()) ) ;
            
        }
        else if (right==false ){
            results.addNestedResults("numSharedCPs", new PrimitiveCompareResults(((ZSeriesComputerSystem)getOriginalObject()).getNumSharedCPs(), null) ) ;
            
        }
        else {
            if ( ((ZSeriesComputerSystem)getOriginalObject()).getNumSharedCPs() != ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumSharedCPs() ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = numSharedCPs");
                results.addNestedResults("numSharedCPs", new PrimitiveCompareResults( ((ZSeriesComputerSystem)getOriginalObject()).getNumSharedCPs(), ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumSharedCPs() ) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            logger.error(e.toString(),e);
        }
    
}    

    /**
     * Presence flags and != comparison as in compareAttribute_WLMManaged, recorded under numZAAPs.
     */
    void compareAttribute_numZAAPs( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        boolean left=false;
        boolean right=false;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasNumZAAPs() )  left=true;
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasNumZAAPs() )  right=true;
        if ( left==false && right==false){
            //no operation
        }
        else if ( left==false ) {
            results.addNestedResults("numZAAPs", new PrimitiveCompareResults(null, ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumZAAPs()) ) ;
            
        }
        else if (right==false ){
            results.addNestedResults("numZAAPs", new PrimitiveCompareResults(((ZSeriesComputerSystem)getOriginalObject()).getNumZAAPs(), null) ) ;
            
        }
        else {
            if ( ((ZSeriesComputerSystem)getOriginalObject()).getNumZAAPs() != ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumZAAPs() ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = numZAAPs");
                results.addNestedResults("numZAAPs", new PrimitiveCompareResults( ((ZSeriesComputerSystem)getOriginalObject()).getNumZAAPs(), ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumZAAPs() ) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            logger.error(e.toString(),e);
        }
    
}    

    /**
     * Presence flags and != comparison as in compareAttribute_WLMManaged, recorded under numZIIPs.
     */
    void compareAttribute_numZIIPs( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        boolean left=false;
        boolean right=false;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasNumZIIPs() )  left=true;
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasNumZIIPs() )  right=true;
        if ( left==false && right==false){
            //no operation
        }
        else if ( left==false ) {
            results.addNestedResults("numZIIPs", new PrimitiveCompareResults(null, ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumZIIPs()) ) ;
            
        }
        else if (right==false ){
            results.addNestedResults("numZIIPs", new PrimitiveCompareResults(((ZSeriesComputerSystem)getOriginalObject()).getNumZIIPs(), null) ) ;
            
        }
        else {
            if ( ((ZSeriesComputerSystem)getOriginalObject()).getNumZIIPs() != ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumZIIPs() ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = numZIIPs");
                results.addNestedResults("numZIIPs", new PrimitiveCompareResults( ((ZSeriesComputerSystem)getOriginalObject()).getNumZIIPs(), ((ZSeriesComputerSystem)obj.getOriginalObject()).getNumZIIPs() ) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            logger.error(e.toString(),e);
        }
    
}    

    /**
     * Presence flags and != comparison as in compareAttribute_WLMManaged, recorded under
     * processWeight.
     */
    void compareAttribute_processWeight( ZSeriesComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
        boolean left=false;
        boolean right=false;
        if ( ((ZSeriesComputerSystem)getOriginalObject()).hasProcessWeight() )  left=true;
        if ( ((ZSeriesComputerSystem)obj.getOriginalObject()).hasProcessWeight() )  right=true;
        if ( left==false && right==false){
            //no operation
        }
        else if ( left==false ) {
            results.addNestedResults("processWeight", new PrimitiveCompareResults(null, ((ZSeriesComputerSystem)obj.getOriginalObject()).getProcessWeight()) ) ;
            
        }
        else if (right==false ){
            results.addNestedResults("processWeight", new PrimitiveCompareResults(((ZSeriesComputerSystem)getOriginalObject()).getProcessWeight(), null) ) ;
            
        }
        else {
            if ( ((ZSeriesComputerSystem)getOriginalObject()).getProcessWeight() != ((ZSeriesComputerSystem)obj.getOriginalObject()).getProcessWeight() ){
                logger.debug("com.seldelor.comparison.topology.sys.zOS.ZSeriesComputerSystemCompare - Diff = processWeight");
                results.addNestedResults("processWeight", new PrimitiveCompareResults( ((ZSeriesComputerSystem)getOriginalObject()).getProcessWeight(), ((ZSeriesComputerSystem)obj.getOriginalObject()).getProcessWeight() ) ) ;
            
            }
        }
	    }
	    catch (Exception e) {
            logger.error(e.toString(),e);
        }
    
}    
    
    /**
     * Entry point for a top-level comparison: a fresh, empty TwoDimensionalMap is created, so
     * pairs seen in other calls are not skipped, and the four-argument form does the work.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the result in a fixed order: return early for a pair already present in refMap,
     * compare the inherited attributes through ComputerSystemCompare, then append this class's
     * attribute comparisons to that same result. o's wrapped object is the right side of every
     * entry. refMap goes on unchanged to the superclass and to the cpus matching, which hands it
     * to each element comparison.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
	
	ModelObject thisOriginalObject = getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();

	// The actual model interface names of both sides are used only in the debug message below.
	Class inf = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
	String leftActualClassName = inf.getName();

	inf = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
	String rightActualClassName = inf.getName();

	// Logging reads both GUIDs; a failure there is only logged and the comparison goes on.
	try {
	    logger.debug("****** compareObject called for this object "
		+ leftActualClassName + " of guid " + thisOriginalObject.getGuid()
		+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// When refMap already holds a value for the pair (this, o), a new result built from just the
	// two wrapped objects is returned without comparing anything, so a pair reached again through
	// a nested comparison is not compared a second time.
	if (refMap.get(this, o) != null) {
	    logger.debug("this " + this + " and o " + o + " have been compared already");
	    return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	}

	// getAllAttributes is called on both objects before any attribute is read; the returned values
	// are not kept.
	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();


	// The superclass fills results with the inherited attributes first; every compareAttribute
	// call below adds nested entries to this same object, so the caller receives one result
	// covering both levels.
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	
	  ZSeriesComputerSystemCompare obj;
	   // When o is not a ZSeriesComputerSystemCompare, only the inherited comparison is returned
	   // and none of the z-series attributes are compared.
	   try {
	       obj = (ZSeriesComputerSystemCompare) o;
	   } catch (Exception ex) {
	       return (results);
	   }
	
	
	//call a function for each attribute
	
    compareAttribute_IOCDSname( obj, results, includeDynamic, includeDeep, refMap);
    // Together with the IOCDSname call above, sixteen attribute comparisons run in turn; each
    // catches its own exceptions, so a failure in one never prevents the others.
    compareAttribute_LPARName( obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_MIFId( obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_WLMManaged( obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_capped( obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_cpus( obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_expandedMemorySize( obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_modelID( obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_numDedicatedCPs( obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_numICFs( obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_numIFLs( obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_numOtherCPs( obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_numSharedCPs( obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_numZAAPs( obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_numZIIPs( obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_processWeight( obj, results, includeDynamic, includeDeep, refMap);
    // Returned even when nothing differs; callers test it with isEmpty, as compareAttribute_cpus
    // does with nested results.
    return (results);
    }

    
    /** 
     * check all attributes are null and return true if non-null exists.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
	// Returns true at the first of sixteen attributes found set, checked in the order
	// compareObject compares them; nothing inherited from ComputerSystemCompare is consulted. A
	// reference-valued attribute counts only when has* is true and the getter returns non-null,
	// cpus only when its array is non-null and non-empty, and the others as soon as their has*
	// check is true. compareAttribute_cpus relies on this method, in whatever compare class it
	// builds, to decide whether elements with matching values still differ by type.
	boolean foundNotNullAttr = false;	
	getOriginalObject();
	
	logger.trace("hasNotNullAttr() - this original object: "+(ZSeriesComputerSystem)getOriginalObject());
	// Every check sits in one try, so an exception before any attribute is found set is logged and
	// the method returns false.
	try {
	    
		//if simple attr type, check if non-null exists.
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasIOCDSname() ) {
		    
		    logger.trace("IOCDSname="+ ((ZSeriesComputerSystem)getOriginalObject()).getIOCDSname());
		    
		    // For these reference values has* alone is not enough: a present attribute whose
		    // getter returns null is passed over and the next attribute is checked.
		    if ( ((ZSeriesComputerSystem)getOriginalObject()).getIOCDSname()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("IOCDSname is not null");
			return(foundNotNullAttr); 
		    }
		}
				
				
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasLPARName() ) {
		    
		    logger.trace("LPARName="+ ((ZSeriesComputerSystem)getOriginalObject()).getLPARName());
		    
		    if ( ((ZSeriesComputerSystem)getOriginalObject()).getLPARName()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("LPARName is not null");
			return(foundNotNullAttr); 
		    }
		}
				
				
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasMIFId() ) {
		    
		    logger.trace("MIFId="+ ((ZSeriesComputerSystem)getOriginalObject()).getMIFId());
		    
		    if ( ((ZSeriesComputerSystem)getOriginalObject()).getMIFId()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("MIFId is not null");
			return(foundNotNullAttr); 
		    }
		}
				
				
		// For WLMManaged and the other attributes handled this way, hasWLMManaged alone decides;
		// the value is read only for the trace line, so the attribute counts as set whatever value
		// it holds.
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasWLMManaged() ) {
		    
		    logger.trace("WLMManaged="+ ((ZSeriesComputerSystem)getOriginalObject()).getWLMManaged());
		    
		    foundNotNullAttr = true;
		    logger.trace("WLMManaged is not null");
		    return(foundNotNullAttr);   
		}
				
				
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasCapped() ) {
		    
		    logger.trace("capped="+ ((ZSeriesComputerSystem)getOriginalObject()).getCapped());
		    
		    foundNotNullAttr = true;
		    logger.trace("capped is not null");
		    return(foundNotNullAttr);   
		}
				
				
		// cpus counts only with at least one element; a present but empty array is treated like an
		// absent one, as compareAttribute_cpus also treats empty arrays as missing.
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasCpus() ) {
		    
		    logger.trace("cpus="+ ((ZSeriesComputerSystem)getOriginalObject()).getCpus()); //for array, check array containment
		    logger.trace("cpus array length="+ (((ZSeriesComputerSystem)getOriginalObject()).getCpus() == null ? null : ((ZSeriesComputerSystem)getOriginalObject()).getCpus().length));		
		    if ( ((ZSeriesComputerSystem)getOriginalObject()).getCpus()!=null 
		    	&& ((ZSeriesComputerSystem)getOriginalObject()).getCpus().length!=0 )
			{
			foundNotNullAttr = true;
			logger.trace("cpus is not null");
			return(foundNotNullAttr); 
		    }
		}
			
			
		// From here on each attribute counts as set by its has* check alone, as with WLMManaged,
		// except modelID, which also needs a non-null value.
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasExpandedMemorySize() ) {
		    
		    logger.trace("expandedMemorySize="+ ((ZSeriesComputerSystem)getOriginalObject()).getExpandedMemorySize());
		   
		    foundNotNullAttr = true;
		    logger.trace("expandedMemorySize is not null");
		    return(foundNotNullAttr);
		}
			
			
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasModelID() ) {
		    
		    logger.trace("modelID="+ ((ZSeriesComputerSystem)getOriginalObject()).getModelID());
		    
		    if ( ((ZSeriesComputerSystem)getOriginalObject()).getModelID()!=null )
			{
			foundNotNullAttr = true;
			logger.trace("modelID is not null");
			return(foundNotNullAttr); 
		    }
		}
				
				
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasNumDedicatedCPs() ) {
		    
		    logger.trace("numDedicatedCPs="+ ((ZSeriesComputerSystem)getOriginalObject()).getNumDedicatedCPs());
		    
		    foundNotNullAttr = true;
		    logger.trace("numDedicatedCPs is not null");
		    return(foundNotNullAttr);   
		}
				
				
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasNumICFs() ) {
		    
		    logger.trace("numICFs="+ ((ZSeriesComputerSystem)getOriginalObject()).getNumICFs());
		    
		    
		    foundNotNullAttr = true;
		    logger.trace("numICFs is not null");
		    return(foundNotNullAttr);
		}
				
				
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasNumIFLs() ) {
		    
		    logger.trace("numIFLs="+ ((ZSeriesComputerSystem)getOriginalObject()).getNumIFLs());
		  
		    foundNotNullAttr = true;
		    logger.trace("numIFLs is not null");
		    return(foundNotNullAttr);
		}
				
				
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasNumOtherCPs() ) {
		    
		    logger.trace("numOtherCPs="+ ((ZSeriesComputerSystem)getOriginalObject()).getNumOtherCPs());
		    
		    
		    foundNotNullAttr = true;
		    logger.trace("numOtherCPs is not null");
		    return(foundNotNullAttr);
		}
				
				
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasNumSharedCPs() ) {
		    
		    logger.trace("numSharedCPs="+ ((ZSeriesComputerSystem)getOriginalObject()).getNumSharedCPs());
		    
		    
		    foundNotNullAttr = true;
		    logger.trace("numSharedCPs is not null");
		    return(foundNotNullAttr);
		}
				
				
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasNumZAAPs() ) {
		    
		    logger.trace("numZAAPs="+ ((ZSeriesComputerSystem)getOriginalObject()).getNumZAAPs());
		    
		    
		    foundNotNullAttr = true;
		    logger.trace("numZAAPs is not null");
		    return(foundNotNullAttr);
		}
				
				
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasNumZIIPs() ) {
		    
		    logger.trace("numZIIPs="+ ((ZSeriesComputerSystem)getOriginalObject()).getNumZIIPs());
		    
		   
		    foundNotNullAttr = true;
		    logger.trace("numZIIPs is not null");
		    return(foundNotNullAttr);
		}
				
				
		if( ((ZSeriesComputerSystem) getOriginalObject()).hasProcessWeight() ) {
		    
		    logger.trace("processWeight="+ ((ZSeriesComputerSystem)getOriginalObject()).getProcessWeight());
		    
		    foundNotNullAttr = true;
		    logger.trace("processWeight is not null");
		    return(foundNotNullAttr);   
		}
				
	    
	    }//try 
	    catch (Exception e) {
		logger.error(e.toString(),e);
	    }
			
	
	// Reached when no attribute is set or after a caught exception; false in the first case, and
	// false in the second unless the flag was already set just before the exception.
	return(foundNotNullAttr);
    }
}
