package com.seldelor.comparison.topology.sys.netware;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare support for NetwareUnitaryComputerSystem model objects.
 * 
 */
public class NetwareUnitaryComputerSystemCompare extends UnitaryComputerSystemCompare {
	/** The logger. */
	private static Logger logger = LogFactory.getLogger(NetwareUnitaryComputerSystemCompare.class);

	/** The original object to perform compare upon. */
	private NetwareUnitaryComputerSystem originalObject = null;

	/**
	 * Instantiates a new topology.sys.netware unitary computer system compare.
	 *
	 * @param originalObject_ the original object
	 */
	public NetwareUnitaryComputerSystemCompare(NetwareUnitaryComputerSystem originalObject_) {
		originalObject = originalObject_;
	}


	/**
	 * Instantiates empty topology.sys.netware unitary computer system compare.
	 */
	public NetwareUnitaryComputerSystemCompare() {
	}

	/** Sets the original object.
	 *
	 * @param mo the new original object
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException for a model object of any other type. Null is accepted and
		// stored.
		originalObject = (NetwareUnitaryComputerSystem)mo;
	}

	/** Gets the original object.
	 *
	 * @return the original object
	 */
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

    /**
     * Equals.
     *
     * @param o the o
     * @return true, if successful
     */
	@Override
	public boolean equals(Object o) {
		// Equality depends only on the guid of the wrapped original objects. A non-ICompare
		// argument, a null argument, a missing original object or a missing guid all throw inside
		// the try and give false.
		try {
			ICompare thatObj = (ICompare)o;
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {

		}

		return false;
	}

    /**
     * Hash code.
     *
     * @return the int
     */
	@Override
	public int hashCode() {
		// Uses the same guid as equals, so equal compares share a hash code. Without a guid it
		// falls back to the superclass hash.
		try {
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {

		}

		return super.hashCode();
	}

    /**
     * To string.
     *
     * @return the string
     */
	@Override
	public String toString() {
		// Falls back to the superclass string when the original object or its guid is unavailable.
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {

		}

		return super.toString();
	}


	/**
	 * Checks the naming rules one after another; the objects are similar as soon as
	 * all attributes of one rule are valued and equal on both sides.
	 */
	@Override
	public boolean similarObject(ICompare obj) {

		boolean notSimilar = false;

		if (obj==null) {
			// A null argument is never similar.
			return notSimilar;
		}

		String attrName;
		try {
			// This logging is wrapped on its own because either original object or its guid may be
			// missing. A failure here is logged and does not stop the comparison.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

	// Rules are tried in a fixed order, and the first rule whose checks all pass returns true.
	// Within a rule, each check runs only while notSimilar is still false, so the first failed
	// check ends that rule. Both original objects must be NetwareUnitaryComputerSystem, or the
	// casts throw inside the try blocks below and no rule passes.
	attrName="signature";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasSignature()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getSignature();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasSignature()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getSignature();
				logger.debug("right="+right);
			}
			// An attribute that is absent on either side fails the rule, even if both sides lack
			// it. Only two valued, equal attributes let a rule go on.
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	// all attributes of this rule match, objects are similar
	if (notSimilar==false) return true;

	// Each new rule starts from false. The result of the previous rule must not carry over into
	// this one.
	notSimilar = false;
	attrName="manufacturer";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasManufacturer()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getManufacturer();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasManufacturer()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getManufacturer();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	attrName="VMID";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasVMID()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getVMID();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasVMID()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);
			}
			// This rule holds only when neither side has a VMID. If either side is valued, the
			// rule fails before manufacturer, serialNumber and model are looked at.
			if (left != null || right!=null) {  //either are valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	attrName="serialNumber";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasSerialNumber()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getSerialNumber();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasSerialNumber()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getSerialNumber();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	attrName="model";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasModel()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getModel();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasModel()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getModel();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	// all attributes of this rule match, objects are similar
	if (notSimilar==false) return true;

	notSimilar = false;
	attrName="systemBoardUUID";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasSystemBoardUUID()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getSystemBoardUUID();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasSystemBoardUUID()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getSystemBoardUUID();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	// all attributes of this rule match, objects are similar
	if (notSimilar==false) return true;

	notSimilar = false;
	attrName="primaryMACAddress";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasPrimaryMACAddress()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getPrimaryMACAddress();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasPrimaryMACAddress()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getPrimaryMACAddress();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	// all attributes of this rule match, objects are similar
	if (notSimilar==false) return true;

	notSimilar = false;
	// This rule needs VMID on both sides, equal, and then similar host systems. Once VMID fails,
	// notSimilar stays true and hostSystem is skipped.
	attrName="VMID";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasVMID()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getVMID();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasVMID()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	attrName="hostSystem";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasHostSystem()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getHostSystem();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasHostSystem()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getHostSystem();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare the host systems
			    // Host systems count as equal when ComputerSystemCompare judges them similar, not
			    // when they are equal objects. So two guests on hosts matched by any host naming
			    // rule pass this check.
			    if (!new ComputerSystemCompare(((NetwareUnitaryComputerSystem)this.getOriginalObject()).getHostSystem())
			    		.similarObject(new ComputerSystemCompare(((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getHostSystem()))) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	// all attributes of this rule match, objects are similar
	if (notSimilar==false) return true;

	notSimilar = false;

	attrName="managedSystemName";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasManagedSystemName()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getManagedSystemName();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	// all attributes of this rule match, objects are similar
	if (notSimilar==false) return true;

	notSimilar = false;
	// This rule needs an equal VMID on both sides, and then equal manufacturer, serialNumber and
	// model.
	attrName="VMID";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasVMID()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getVMID();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasVMID()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	attrName="manufacturer";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasManufacturer()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getManufacturer();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasManufacturer()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getManufacturer();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	attrName="serialNumber";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasSerialNumber()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getSerialNumber();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasSerialNumber()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getSerialNumber();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	attrName="model";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasModel()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getModel();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasModel()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getModel();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	// all attributes of this rule match, objects are similar
	if (notSimilar==false) return true;

	notSimilar = false;
	attrName="UUID";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasUUID()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getUUID();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasUUID()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getUUID();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	// all attributes of this rule match, objects are similar
	if (notSimilar==false) return true;

	notSimilar = false;
	attrName="ZEnterpriseUUID";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasZEnterpriseUUID()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getZEnterpriseUUID();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasZEnterpriseUUID()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getZEnterpriseUUID();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	// all attributes of this rule match, objects are similar
	if (notSimilar==false) return true;

	notSimilar = false;
	attrName="awsInstanceId";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasAwsInstanceId()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getAwsInstanceId();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasAwsInstanceId()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getAwsInstanceId();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	// all attributes of this rule match, objects are similar
	if (notSimilar==false) return true;

	notSimilar = false;
	attrName="openId";
	logger.debug("attribute name: "+attrName);
	if (notSimilar==false ) {
		try {
			Object left=null;
			Object right=null;
			if (((NetwareUnitaryComputerSystem)this.getOriginalObject()).hasOpenId()) {
				left = ((NetwareUnitaryComputerSystem)this.getOriginalObject()).getOpenId();
				logger.debug("left="+left);
			} 
			if (((NetwareUnitaryComputerSystem)obj.getOriginalObject()).hasOpenId()) {
				right = ((NetwareUnitaryComputerSystem)obj.getOriginalObject()).getOpenId();
				logger.debug("right="+right);
			}
			if (left != null && right!=null) {  //both are valued, compare
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {  //at least one not valued, not similar
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}

	// all attributes of this rule match, objects are similar
	if (notSimilar==false) return true;

		// No naming rule matched, so the objects are not similar.
		return false;

	}

	/** Compares this object with another, using a fresh map of already compared objects.
	 * 
     * @param o the o
     * @param includeDynamic the include dynamic
     * @param includeDeep the include deep
     * @return the object compare results
	 */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    
    	// A new map for each top-level call means that no earlier comparison can mark this pair as
    	// already compared.
    	return compareObject(o,includeDynamic,includeDeep, new TwoDimensionalMap());
    }

	/** Compares this object with another by delegating to the superclass compare.
	 * 
     * @param o the o
     * @param includeDynamic the include dynamic
     * @param includeDeep the include deep
     * @param refMap the map of previously compared objects
     * @return the object compare results
	 */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
    	ModelObject thisOriginalObject = getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	
    	// These names are used only in the debug message. They are looked up outside the try, so a
    	// failure here is not caught.
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        ObjectCompareResults results;
        try {
        	logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()
        						+"  and that object "+rightActualClassName+ " of guid "+thatOriginalObject.getGuid());
        } catch (Exception e) {
			logger.error(e.toString(),e);
        }
        // To avoid infinite loops between object relationships (for example a and b both have one to many from a to b), we keep track of which
        // objects have been compared already
        if (refMap.get(this, o)!=null) {
        	logger.debug("this "+this+" and o "+o+" have been compared already");
        	// The other compare is not cast here, so this path accepts any compare type.
        	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
        // Both calls are made only for their effect on the model objects. The returned values are
        // not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

    // All attribute comparison comes from the superclass. This class adds only the cycle check and
    // the logging around it.
    results = (ObjectCompareResults)super.compareObject(o, includeDynamic, includeDeep, refMap) ;

		try {

			// The outcome is the same whether or not the cast succeeds. The superclass results are
			// returned either way.
			NetwareUnitaryComputerSystemCompare obj = (NetwareUnitaryComputerSystemCompare) o; // throws for other compare types

			return results;
		} catch(Exception ex) {
				return results;
		}
	}

	/** No attribute is checked at this level; always returns false.
	 *
	 * @param includeDynamic the include dynamic
     * @param includeDeep the include deep
     * @return false
	 */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Nothing is examined at this level, so the answer is always false, whatever the flags
		// say.
		boolean foundNotNullAttr  = false;
		
		this.getOriginalObject();
		// Logs the original object at trace level. The null case prints as "null".
		logger.trace("hasNotNullAttr() - this original object: "+ (NetwareUnitaryComputerSystem)this.getOriginalObject());
	
		return foundNotNullAttr;
    }
}
