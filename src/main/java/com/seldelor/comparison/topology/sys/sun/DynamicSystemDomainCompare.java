package com.seldelor.comparison.topology.sys.sun;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.physpkg.BoardCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physpkg.Board;
import com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The comparison class for the <code>DynamicSystemDomain</code> entity.
 *
 */

public class DynamicSystemDomainCompare extends SunFireComputerSystemCompare {
    
    /**
     * Logger shared by every instance of this class; it only records debug, trace and error
     * output.
     */
    private static Logger logger = LogFactory.getLogger(DynamicSystemDomainCompare.class);    
    /**
     * The wrapped domain. It stays null after the no-argument constructor until setOriginalObject
     * is called, and most methods below cast it back to DynamicSystemDomain.
     */
    private DynamicSystemDomain originalObject = null;
    public DynamicSystemDomainCompare(DynamicSystemDomain originalObject) {
        super();
        
        this.originalObject = originalObject;
       
    }


    /**
     *DynamicSystemDomainCompare main constructor
     */    
	public DynamicSystemDomainCompare() {
		super();
	}

    /**
     *set original object
     */    
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not a
		// DynamicSystemDomain, so the field never holds another type.
		this.originalObject = (DynamicSystemDomain) mo;
		
	}

    /**
     *get original object
     */    
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	
	/**
     * The equals method to compare two objects instances of DynamicSystemDomainCompare 
     * @param other object which it compares
     * @return boolean value
     *
     */    
	@Override
	public boolean equals(Object o) {
		// Equality rests only on the guid of the wrapped objects, so two wrappers around different
		// instances with the same guid are equal. Any failure, such as a non-ICompare argument, a
		// null original object or a null guid, makes the result false rather than throwing.
		try {
	        ICompare thatObj = (ICompare) o;
	        //Return true only if guids match
	        ModelObject thisOrig = this.getOriginalObject();
	        ModelObject thatOrig = thatObj.getOriginalObject();
	        // A null guid on this side throws here and is caught below, so such a wrapper is not
	        // equal even to itself through this method.
	        return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
     * The hashCode method for a DynamicSystemDomainCompare instance to uniquely identify an object instance
     * @param None
     * @return int value
     *
     */    
	@Override
	public int hashCode() {
		// The hash follows the guid, which keeps it consistent with equals for wrappers whose guid
		// is set.
		try {
			//Return guid as the basis to identify an object instance
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Without a readable guid the identity hash is used. Such wrappers never compare equal
			// through equals anyway, so the contract still holds.
			return super.hashCode();
		}
	}
	
    /**
     * The toString method 
     * @param  None
     * @return String 
     *
     */    
	@Override
	public String toString() {
		// Falls back to the default Object text when the original object or its guid cannot be
		// read.
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
     * Identifies if the object instances are same or not
     * @param o the object to be compared with
     * @return boolean value
     *
     */    
    @Override
	public boolean similarObject(ICompare o) {
		// Decides whether two domains describe the same thing by trying attribute groups in a
		// fixed order. The first group whose checks all pass returns true, and only when every
		// group fails is the result false. Within a group an attribute missing on either side, or
		// on both sides, counts as a mismatch. The groups, in order, are: signature; no VMID on
		// either side plus manufacturer, model and serialNumber; systemBoardUUID;
		// primaryMACAddress; hostSystem plus VMID; managedSystemName; serialNumber, manufacturer,
		// VMID and model; UUID; ZEnterpriseUUID; awsInstanceId; openId. Reordering the groups
		// changes which objects match, because earlier groups win.
		if (o == null)
			return false;  

		// Attribute groups are tried in turn; the objects are similar as soon as
		// every attribute of one group matches.

		try {
			// Only for logging. A failure to read either guid is logged and the comparison goes
			// on.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + ((ICompare)o).getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
        // This flag carries the result of the current group. Each attribute block runs only while
        // the flag is false, so the first mismatch skips the rest of that group.
        boolean notSimilar = false;	
        
        
        
        
        
        // attribute signature
        logger.debug("attribute name: signature");
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        // An exception inside any attribute block counts as a mismatch.
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasSignature()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getSignature();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasSignature()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getSignature();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            // Reached when either side lacks the value, including when both lack it.
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }

        // End of the signature group. Equal signatures on both sides are enough on their own.
        if (notSimilar == false) {
        	return true;
        } else {
			// The flag is reset so the next group starts from a clean result.
			notSimilar = false;        	
        }
     
        // attribute VMID
        logger.debug("attribute name: VMID");  
        //this group only applies when neither object has a VMID
        if(notSimilar == false) {
	        // This block inverts the usual test: the group can only pass when neither object has a
	        // VMID. A VMID on either side fails the whole group.
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasVMID()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getVMID();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasVMID()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getVMID();
		            logger.debug("right="+right);
		        }
		
		        // Both values are read only for logging; here presence alone decides.
		        if (left!=null || right!=null) {
		            {
		                notSimilar = true;
		            }
		        }
        
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // attribute manufacturer
        logger.debug("attribute name: manufacturer");
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasManufacturer()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getManufacturer();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasManufacturer()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getManufacturer();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // attribute model
        logger.debug("attribute name: model");
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasModel()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getModel();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasModel()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getModel();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // attribute serialNumber
        logger.debug("attribute name: serialNumber");
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasSerialNumber()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getSerialNumber();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasSerialNumber()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getSerialNumber();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // End of the group made of the VMID absence check, manufacturer, model and serialNumber.
        if (notSimilar == false) {
        	return true;
        } else {
			notSimilar = false;        	
        }
     
        // attribute systemBoardUUID
        logger.debug("attribute name: systemBoardUUID");
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasSystemBoardUUID()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getSystemBoardUUID();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasSystemBoardUUID()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getSystemBoardUUID();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // End of the systemBoardUUID group.
        if (notSimilar == false) {
        	return true;
        } else {
			notSimilar = false;        	
        }
     
        // attribute primaryMACAddress
        logger.debug("attribute name: primaryMACAddress");
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasPrimaryMACAddress()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getPrimaryMACAddress();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasPrimaryMACAddress()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getPrimaryMACAddress();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // End of the primaryMACAddress group.
        if (notSimilar == false) {
        	return true;
        } else {
			notSimilar = false;        	
        }
     
        // attribute hostSystem
        logger.debug("attribute name: hostSystem");  
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        // Host systems are compared through ComputerSystemCompare.similarObject rather than
	        // equals, so the hosts only need to match by that class's own rules.
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasHostSystem()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getHostSystem();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasHostSystem()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getHostSystem();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            // The getters are called again rather than reusing left and right; both sides
		            // are non-null at this point.
		            if (!(new ComputerSystemCompare(((DynamicSystemDomain) this.getOriginalObject()).getHostSystem()).similarObject(new ComputerSystemCompare(((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getHostSystem())))) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // attribute VMID
        logger.debug("attribute name: VMID");  
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        // The second block of the hostSystem group: it also needs equal VMIDs that are present
	        // on both sides.
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasVMID()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getVMID();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasVMID()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getVMID();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // End of the group made of hostSystem and VMID.
        if (notSimilar == false) {
        	return true;
        } else {
			notSimilar = false;        	
        }
     
        // attribute managedSystemName
        logger.debug("attribute name: managedSystemName");
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasManagedSystemName()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getManagedSystemName();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasManagedSystemName()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getManagedSystemName();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // End of the managedSystemName group.
        if (notSimilar == false) {
        	return true;
        } else {
			notSimilar = false;        	
        }
     
        // attribute serialNumber
        logger.debug("attribute name: serialNumber");
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        // This group repeats serialNumber, manufacturer and model and adds VMID equality, so
	        // unlike the second group it applies when both sides carry the same VMID.
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasSerialNumber()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getSerialNumber();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasSerialNumber()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getSerialNumber();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // attribute manufacturer
        logger.debug("attribute name: manufacturer");
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasManufacturer()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getManufacturer();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasManufacturer()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getManufacturer();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // attribute VMID
        logger.debug("attribute name: VMID");  
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasVMID()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getVMID();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasVMID()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getVMID();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // attribute model
        logger.debug("attribute name: model");
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasModel()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getModel();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasModel()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getModel();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // End of the group made of serialNumber, manufacturer, VMID and model.
        if (notSimilar == false) {
        	return true;
        } else {
 			notSimilar = false;        	
        }
     
        // attribute UUID
        logger.debug("attribute name: UUID");
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasUUID()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getUUID();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasUUID()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getUUID();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // End of the UUID group.
        if (notSimilar == false) {
        	return true;
        } else {
			notSimilar = false;        	
        }
     
        // attribute ZEnterpriseUUID
        logger.debug("attribute name: ZEnterpriseUUID");
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasZEnterpriseUUID()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getZEnterpriseUUID();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasZEnterpriseUUID()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getZEnterpriseUUID();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // End of the ZEnterpriseUUID group.
        if (notSimilar == false) {
        	return true;
        } else {
			notSimilar = false;        	
        }
     
        // attribute awsInstanceId
        logger.debug("attribute name: awsInstanceId");
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasAwsInstanceId()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getAwsInstanceId();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasAwsInstanceId()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getAwsInstanceId();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // End of the awsInstanceId group.
        if (notSimilar == false) {
        	return true;
        } else {
			notSimilar = false;        	
        }
     
        // attribute openId
        logger.debug("attribute name: openId");
        //if the value of one particular attribute in this object is not equal to the value of the same
        //attribute in the other object(o), they are not the same
        if(notSimilar == false) {
	        try {
		        Object left=null, right=null;
		        
		        if( ((DynamicSystemDomain) this.getOriginalObject()).hasOpenId()) {
		            left = ((DynamicSystemDomain) this.getOriginalObject()).getOpenId();
		            logger.debug("left="+left);
		        }
		
		        if( ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).hasOpenId()) {
		            right = ((DynamicSystemDomain) ((ICompare)o).getOriginalObject()).getOpenId();
		            logger.debug("right="+right);
		        }
		
		        if (left!=null && right!=null) {
		            if (!left.equals(right)) {
		                notSimilar = true;
		            }
		        }
		        else {
		            notSimilar = true;
		        }
	        } catch(Exception e) {
	        	logger.error(e.toString(), e);
	        	notSimilar = true;
	        }
	        logger.debug("notSimilar="+notSimilar);	        
        }
     



        // The openId group is the last chance. If it fails too, the objects are not similar.
        if (notSimilar == false) {
        	return true;
        } else {
        	return false;
        }
    }
    

    
    ////////////////////////////////////////////////////////////////////////////
    // Utility methods for compareObject()
    ////////////////////////////////////////////////////////////////////////////
    
    // attribute board
    void compareAttribute_board(DynamicSystemDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// Compares the board arrays of the two domains and puts the differences under the key
    	// "board". Boards only on the left or only on the right are reported as one-sided results.
    	// Paired boards are matched by isSameObject first and then by similarObject, and are
    	// compared in depth, with a check for class-type differences. When nothing differs,
    	// nothing is added to results.
    	long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray = null;
    	Object[] rightArray = null;
    	try {
	    	// A failure while reading either array is logged. The side that failed is treated as
	    	// empty, so all of the other side's boards are reported as one-sided.
	    	if( ((DynamicSystemDomain) this.getOriginalObject()).hasBoard()) {
	    		leftArray = ((DynamicSystemDomain) this.getOriginalObject()).getBoard();
	    	}
	    	if( ((DynamicSystemDomain) ((ICompare)obj).getOriginalObject()).hasBoard()) {
	    		rightArray = ((DynamicSystemDomain) ((ICompare)obj).getOriginalObject()).getBoard();
	    	}  	

    	}catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    	try {
	    	ICompare compareLeft = null;
	    	ICompare compareRight = null;
	    	int compareCase = -1;
	    	//check null handling
	    	if ( !(leftArray == null || leftArray.length == 0) || !(rightArray == null || rightArray.length == 0)) {
	    		// Only the right side has boards, so each one is reported as right-only.
	    		if ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
	    			//left is a null array, all of the right side elements are different
	    			for (int ri=0; ri< rightArray.length; ri++) {
	    				compareRight = new BoardCompare((Board)rightArray[ri]);
	    				// right only
	    				logger.debug("com.seldelor.comparison.topology.sys.sun.DynamicSystemDomainCompare - Diff = board, left missing");
	    				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
	    			}
	    		} else if ( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
	    			//right is a null array, all of the left side elements are different
	    			for (int li=0; li< leftArray.length; li++) {
	    				// Only the left side has boards, so each one is reported as left-only.
	    				compareLeft = new BoardCompare((Board)leftArray[li]);
	    				// left only
	    				logger.debug("com.seldelor.comparison.topology.sys.sun.DynamicSystemDomainCompare - Diff = board, right missing");
	    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	    			}
	    		} else {
		    		logger.debug("board(com.seldelor.comparison.topology.sys.sun.DynamicSystemDomainCompare)"
		    				+ "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		    		// Both sides have boards. Matched elements are removed from these lists, and
		    		// whatever remains in rightList afterwards is reported as right-only.
		    		List leftList = CompareUtil.array2List(leftArray);
		    		List rightList = CompareUtil.array2List(rightArray);	    		
		    		// Both loops walk backwards. Removing the element at or after the current
		    		// index does not shift the indexes still to be visited, and the inner loop
		    		// breaks right after any removal.
		    		for (int li=leftList.size()-1; li>=0; li-- ) {
		    			boolean matchFound = false;
		    			Object left = leftList.get(li);
		    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    			int ri = rightList.size()-1; 
		    			for ( ;ri>=0; ri-- ) {
		    				boolean diff = false;
		    				Object right = rightList.get(ri);
		    				// same object, look for attribute differences
		    				if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
		    					leftList.remove(left);
		    					rightList.remove(right);
		    					matchFound = true;
		    					break;		    					
		    				} else {	    				
					    		// similar object, look for attribute difference
		    					logger.trace("(boardsame object NOT found.");
	    						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					    		String leftCompareClassName = null;
					    		String rightCompareClassName = null;
	    						// The map's first key is used as the compare case, and its value
	    						// names the ICompare class used for both sides. Cases 1 to 6 are
	    						// handled by the switch below, and the same case also governs the
	    						// class-type check after the in-depth compare.
	    						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.Board");
					    		Set keys = compareClassInfo.keySet();
					    		Iterator iter = keys.iterator();
					    		compareCase = (Integer)iter.next();
					    		String compareClassName = compareClassInfo.get(compareCase);
					    		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					    		// Both comparers are built by reflection from the class name that
					    		// was returned. This needs a public no-argument constructor, such
					    		// as the one this class has.
					    		compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					    		compareLeft.setOriginalObject((ModelObject)left);
					    		compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					    		compareRight.setOriginalObject((ModelObject)right);
					    		logger.debug("(board leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			    				// A right element that is not similar is skipped. The left element
			    				// then stays unmatched unless a later right element matches it.
			    				if (compareLeft.similarObject(compareRight) == false) {
			    					continue;		    					
			    				}
			    				//find similar case, do in-depth (recursive) attribute differences comparison
			    				logger.debug("****** calling compareObject for attribute board");
			    				// Passing refMap down lets nested comparisons skip pairs that were
			    				// already compared.
			    				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			    				// When the attributes differ, those differences are recorded and
			    				// the class-type check is skipped.
			    				if (!r.isEmpty()) {
			    					//attribute differences
		    						arrayCmp.addNestedResultsMatch(r);
			    				} else {
		    						//no attribute differences, check class type differences
		    						//check if left and right objects have the same class type,
			    					//if not, check the derived attributes
			    					switch (compareCase) {
			    					case 1: {
			    						// same class type, do nothing
			    						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			    						break;
			    					}
			    					// Case 2: the left type is a supertype of the right type. A
			    					// class-type difference is recorded only if the right object
			    					// sets some attribute, as judged by the comparer for its own
			    					// actual class.
			    					case 2: {
			    						// left is the super class type
			    						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    					compareRight.setOriginalObject((ModelObject)right);
			    						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    						if (diff) {
			    							//has attribute values, add object class type difference.
					    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    							arrayCmp.addNestedResultsMatch(r);
			    						} else {
			    							//no attribute values, look up the interface hierarchy of the right
			    							//object for a class type comparable with the left object class type.
			    							Class sClass = rightActualClass;
			    							boolean ctd = true;
			    							logger.trace("sClass name: " + sClass.getName());
			    				    		Class rootCls = Class.forName(leftActualClass.getName());
					    					while (ctd) {
				    							Class[] supers = sClass.getInterfaces();
				    							for (int i=0; i<supers.length; i++) {
				    								logger.trace("supers[" + i + "] name: " +supers[i].getName());
				    								// Reaching the left type directly means the two
				    								// objects differ only in declared type and not in
				    								// value. This is logged and the search stops without
				    								// adding a result.
				    								if (supers[i].getName().equals(rootCls.getName())) {
				    									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    									ctd=false;
				    									break;	
				    								} else {
				    									// sClass moves to each interface in turn, so the
				    									// next pass of the while loop continues from the
				    									// last interface examined.
				    									sClass = supers[i];
				    									//first see if supers[i] can be assigned to rootCls, i.e. subclass or interface
			    										if (rootCls.isAssignableFrom(sClass)) {
			    											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    							compareRight.setOriginalObject((ModelObject)right);
			    											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);		    				    									
			    										} else if (i == supers.length-1) {
			    											//exit if no more classes to retrieve.
			    											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			    											ctd=false;
			    											break;
			    										}				    									
				    								}	    								
							    					// diff may still hold its value from an earlier
							    					// check, so once it is true the result is added and
							    					// the walk ends.
							    					if (diff) {
								    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    								arrayCmp.addNestedResultsMatch(r);
					    								ctd=false;
					    								break;
												    }				    								
				    							}
				    						}
				    						
			    						}
			    						break;
			    					}      					
			    					// Case 3 mirrors case 2 with the sides swapped: the right type
			    					// is the supertype and the left object's attributes are
			    					// checked.
			    					case 3: {
			    						// right is the super class type
			    						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    					compareLeft.setOriginalObject((ModelObject)left);
			    						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    						if (diff) {
			    							//has attribute values, add object class type difference.
					    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    							arrayCmp.addNestedResultsMatch(r);
			    						} else {
			    							//no attribute values, look up the interface hierarchy of the left
			    							//object for a class type comparable with the right object class type.
			    							Class sClass = leftActualClass;
			    							boolean ctd = true;
			    							logger.trace("sClass name: " + sClass.getName());
			    				    		Class rootCls = Class.forName(rightActualClass.getName());
					    					while (ctd) {
				    							Class[] supers = sClass.getInterfaces();
				    							for (int i=0; i<supers.length; i++) {
				    								logger.trace("supers[" + i + "] name: " +supers[i].getName());
				    								if (supers[i].getName().equals(rootCls.getName())) {
				    									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    									ctd=false;
				    									break;	
				    								} else {
				    									sClass = supers[i];
				    									//first see if supers[i] can be assigned to rootCls, i.e. subclass or interface
			    										if (rootCls.isAssignableFrom(sClass)) {
			    											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    							compareLeft.setOriginalObject((ModelObject)left);
			    											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    				    									
			    										} else if (i == supers.length-1) {
			    											//exit if no more classes to retrieve.
			    											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			    											ctd=false;
			    											break;
			    										}				    									
				    								}	    								
							    					if (diff) {
								    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    								arrayCmp.addNestedResultsMatch(r);
					    								ctd=false;
					    								break;
												    }				    								
				    							}
				    						}

			    						}
			    						break;
			    					}        					
			    					// Case 4, sibling types: the left subclass attributes are
			    					// checked first, then the right ones. The first side that has
			    					// a set attribute records the class-type difference. If
			    					// neither side has one, only a warning is logged.
			    					case 4: {
			    						//sibling class types: check each subclass attribute against the null value
			    						//as necessary.  stop when we first find one subclass that has a non-null value.
			    						//if no subclass has a non-null value, the two objects are treated as the same class type.
			    						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");			    						
			    					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    					compareLeft.setOriginalObject((ModelObject)left);
			    					    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    						if (diff) {
					    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    							arrayCmp.addNestedResultsMatch(r);
			    							break;
			    						}
			    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    					compareRight.setOriginalObject((ModelObject)right);
			    						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    						if (diff) {
					    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    							arrayCmp.addNestedResultsMatch(r);
			    						} else {
			    							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    						}		    						
			    						break;
			    					}
			    					// Case 5 is logged only; the null handling above is expected
			    					// to have dealt with it.
			    					case 5: {
			    						//should NEVER land here
			    						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			    						break;     								
			    					}
			    					case 6: {
			    						//should NEVER land here
			    						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    						break;     								
			    					}
			    					
			    					
									} //switch ends here
			    				}
			    				//need to shrink lists after match found
		    					logger.debug("(boardsimilar object found.  shrinking list.");
		    					logger.debug("removing left: "+left);
		    					leftList.remove(left);
		    					logger.debug("removing right: "+right);		    					
		    					rightList.remove(right);
		    					matchFound = true;
		    					break;	
		    				}	//similarObject found
		    			}
		    			// No right element matched this left element, so it is reported as
		    			// left-only.
		    			if (matchFound== false){
		    				compareLeft = new BoardCompare((Board)left);
		    				logger.debug("com.seldelor.comparison.topology.sys.sun.DynamicSystemDomainCompare - Diff = board, right missing");
		    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));		    				
		    			}
		    		}
		    		logger.debug("(board) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		    		// Whatever is left on the right side matched no left element.
		    		for (int ri=rightList.size()-1; ri>=0; ri--) {
		    			compareRight = new BoardCompare((Board)rightList.get(ri));
		    			logger.debug("com.seldelor.comparison.topology.sys.sun.DynamicSystemDomainCompare - Diff = board, left missing");
		    			// right only
		    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
		    		}
	    		}
	    		
	    	}	    //null handling ends here	    

    	} catch (Exception e) {
    		// An exception while pairing stops the board comparison. Results gathered up to that
    		// point are still added below.
    		logger.error(e.toString(), e);
    	}
    	// The "board" key is added only when there is at least one difference, so an empty result
    	// means the board arrays matched.
    	if (!arrayCmp.isEmpty()) {
				results.addNestedResults("board", arrayCmp);
		}
    	long endtime = System.currentTimeMillis();
    	logger.debug("array comparison for board(com.seldelor.comparison.topology.phys.physpkg.BoardCompare) exec time: " + (endtime-starttime));
    	
    }

    // attribute numAvailableCPUs
    void compareAttribute_numAvailableCPUs(DynamicSystemDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {
	    	// Presence flags decide the outcome. Absent on both sides gives no result. Present on
	    	// one side gives a one-sided result with null on the other side. Present on both gives
	    	// a result only when the values differ.
	    	boolean left = ((DynamicSystemDomain) this.getOriginalObject()).hasNumAvailableCPUs();
	    	boolean right = ((DynamicSystemDomain) ((ICompare)obj).getOriginalObject()).hasNumAvailableCPUs();
	
	    	
	    	if (left==true || right==true) {
	    		if (left==false && right==true) {
	    			// right only
	    			results.addNestedResults("numAvailableCPUs", new PrimitiveCompareResults(null,((DynamicSystemDomain) ((ICompare)obj).getOriginalObject()).getNumAvailableCPUs()));
	    			
	    		} else if (left==true && right==false) {
	    			// left only
	    			results.addNestedResults("numAvailableCPUs", new PrimitiveCompareResults(((DynamicSystemDomain) this.getOriginalObject()).getNumAvailableCPUs(), null));
	    			
	    		} else if (((DynamicSystemDomain) this.getOriginalObject()).getNumAvailableCPUs() != ((DynamicSystemDomain) ((ICompare)obj).getOriginalObject()).getNumAvailableCPUs()) {
	    			//left and right are NOT the same
					logger.debug("com.seldelor.comparison.topology.sys.sun.DynamicSystemDomainCompare - Diff = numAvailableCPUs");
					results.addNestedResults("numAvailableCPUs", new PrimitiveCompareResults(((DynamicSystemDomain) this.getOriginalObject()).getNumAvailableCPUs(), ((DynamicSystemDomain) ((ICompare)obj).getOriginalObject()).getNumAvailableCPUs()));
	    			
	    		}
	    	}
    	} catch (Exception e) {
    		// Failures are logged, and the numAvailableCPUs difference is not recorded.
    		logger.error(e.toString(), e);
    	}
    }

    
    /**
     * The compareObject method to call with default values
     * @param <code>includeDynamic</code> True means we compare all attributes.
     * @param <code>includeDeep</code> True means we compare all nested associations.
     *
     */    
    @Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
            // Starts a fresh refMap, so no pair counts as already compared at the top level.
            return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    
    /**
     * The compareObject method to call with refMap to be populated
     * @param <code>includeDynamic</code> True means we compare all attributes.
     * @param <code>includeDeep</code> True means we compare all nested associations.
     * @param <code>refMap</code> We do not bother to compare two objects if they have already been compared in this compare map.
     *
     */    
    @Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// These four statements run outside the try. A null original object or argument throws
    	// from here to the caller instead of being logged.
    	ModelObject thisOriginalObject = this.getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    	try {    	
    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    	} catch(Exception e) {
    		logger.error(e.toString(), e);
    	}

    	//If refMap has keys same as this object and the object to be compared, then return right away
    	if (refMap.get(this, o) != null) {
    		logger.debug("this " + this + " and o " + o + " have been compared already");
    		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    	}

    	
    	
        // Force ModelObject load
    	thisOriginalObject.getAllAttributes();
    	thatOriginalObject.getAllAttributes();
    	
        // The superclass compares the inherited attributes first; the domain-specific differences
        // are added to the same results.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        DynamicSystemDomainCompare obj = null; 
        try {
        	obj = (DynamicSystemDomainCompare)o;
        } catch (Exception ex) {
        	// When o is not a DynamicSystemDomainCompare, only the inherited attribute differences
        	// are returned.
        	return results;
        }

            // attribute board
            compareAttribute_board(obj, results, includeDynamic, includeDeep, refMap);

            // attribute numAvailableCPUs
            compareAttribute_numAvailableCPUs(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }
     
    /**
     * Reports whether this domain sets any attribute of its own, meaning a non-empty board array
     * or numAvailableCPUs. Inherited attributes are not checked here. The class-type checks in the
     * board comparison rely on this result.
     */
    @Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        boolean foundNotNullAttr = false;
        // The return value is discarded; the statement has no effect on the result.
        this.getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + (DynamicSystemDomain)this.getOriginalObject());
        try {


            

            // attribute board
            if( ((DynamicSystemDomain) this.getOriginalObject()).hasBoard()) {
                logger.trace("board="+ ((DynamicSystemDomain) this.getOriginalObject()).getBoard());
                logger.trace("board array length="+ (((DynamicSystemDomain) this.getOriginalObject()).getBoard() == null ? null : ((DynamicSystemDomain) this.getOriginalObject()).getBoard().length));	            
                // An empty board array counts as unset, matching the empty-array handling in
                // compareAttribute_board.
                if( ((DynamicSystemDomain) this.getOriginalObject()).getBoard() != null && ((DynamicSystemDomain) this.getOriginalObject()).getBoard().length!=0 ) {
                    logger.trace("board is not null");
                    foundNotNullAttr = true;
                    return foundNotNullAttr;
                }
            }

            // attribute numAvailableCPUs
            if( ((DynamicSystemDomain) this.getOriginalObject()).hasNumAvailableCPUs()) {
                logger.trace("numAvailableCPUs="+ ((DynamicSystemDomain) this.getOriginalObject()).getNumAvailableCPUs());
                foundNotNullAttr = true;
                logger.trace("numAvailableCPUs is not null");
                return foundNotNullAttr;
            }

        } catch (Exception e) {
        	// A failure is logged and the method reports false, the same answer as for an object
        	// with no attributes set.
        	logger.error(e.toString(), e);
        }

		return foundNotNullAttr;
    }



}
