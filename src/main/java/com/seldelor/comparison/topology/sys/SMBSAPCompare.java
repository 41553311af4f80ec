package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.SMBSAP;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison of SMB Service Access Point model objects
 * 
 * @category ModelObject
 * @package com.seldelor.comparison.topology.sys
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SMBSAPCompare extends ServiceAccessPointCompare {

	// Shared by all instances; used only for debug, trace and error output.
	private static Logger logger = LogFactory.getLogger(SMBSAPCompare.class);

	// Held as SMBSAP so the setter's cast fails at once for any other model type.
	private SMBSAP originalObject = null;

	public SMBSAPCompare(SMBSAP originalObject) {
		this.originalObject = originalObject;
	}

	public SMBSAPCompare() {
	}

	// Throws ClassCastException if the model object is not an SMBSAP; a null is accepted.
	public void setOriginalObject(ModelObject modelObject) {
		originalObject = (SMBSAP)modelObject;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * equals method
	 * 
	 * Compares the guids of the original objects
	 * 
	 * @param o
	 *            ICompare
	 * 
	 * @return boolean match result
	 */
	public boolean equals(Object o) {
		// Any failure here gives false: a null or non-ICompare argument, a missing original
		// object, or a null guid.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Identity is the guid alone. Two wrappers of different SAP types with the same guid
			// are equal.
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * hashCode override method
	 * 
	 * Provides appropriate hash code when equals is overriden
	 * 
	 * @return int value
	 */
	public int hashCode() {
		// Hashes the same guid that equals compares, so equal wrappers share a hash code.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// With no original object or no guid, this falls back to the identity hash.
			return super.hashCode();
		}
	}

	/**
	 * toString override method
	 * 
	 * Provides class name and guid
	 * 
	 * @return String value with class name and guid
	 */
	public String toString() {
		// If the guid cannot be read, this falls back to the default Object form.
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * similarObject function - compare selected attributes of ModelObject derived
	 * java bean and return true/false
	 * 
	 * @param obj
	 *            - compare object of same type
	 * 
	 * @return result of the comparison
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar. A non-SMBSAP argument fails its cast inside the check
		// below.
		if (obj == null) {
			return false;
		}

		// Logging only. A missing object or guid is logged and does not stop the comparison.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
					+ ((ICompare)obj).getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Stays false unless the bind address check finds a difference.
		boolean notSimilar = false;

		{
			//reference attribute bindAddress
			logger.debug("attribute name: bindAddress");
			if (!notSimilar) {
				try {
					Object left = null, right = null;
					// hasBindAddress guards the getter, so an unset address stays null.
					if (((SMBSAP)this.getOriginalObject()).hasBindAddress()) {
						left = ((SMBSAP)this.getOriginalObject()).getBindAddress();
						logger.debug("left=" + left);
					}

					if (((SMBSAP)obj.getOriginalObject()).hasBindAddress()) {
						right = ((SMBSAP)obj.getOriginalObject()).getBindAddress();
						logger.debug("right=" + right);
					}
					// Both sides set: similarity is delegated to BindAddressCompare. If either
					// side is unset, the objects are treated as not similar.
					if ((left != null && right != null)
							&& !(new BindAddressCompare(((SMBSAP)this.getOriginalObject()).getBindAddress())
									.similarObject(new BindAddressCompare(
											((SMBSAP)obj.getOriginalObject()).getBindAddress())))) {
						notSimilar = true;
					} else if (left == null || right == null) {
						notSimilar = true;
					}

				} catch (Exception e) {
					// An exception counts as a mismatch.
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
		}

		// The bind address is the only attribute consulted: a match returns true, anything else
		// reaches the false return.
		if (notSimilar) {
			notSimilar = false;
		}else {
			return true;
		}
		
		return false;
	}

	/**
	 * compareObject function - compare selected attributes of ModelObject derived
	 * java bean and return comparison result
	 * 
	 * @param o
	 *            - compare object of same type
	 * 
	 * @param includeDynamic
	 *            - do you need to compare dynamic attributes
	 * 
	 * @return ObjectCompareResults object with all differences cached
	 * 
	 * @param includeDeep
	 *            - do you need to compare deep dependencies of depth 1
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh pair map, so no earlier pair is treated as already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A recorded pair yields an empty result holding only the two objects. Without this check,
		// cyclic references would be compared again.
		Object existingCompareObject = refMap.get(this, o);
		if (existingCompareObject != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so it gets this result even when it is not an SMBSAPCompare.
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		// The return values are discarded; the calls are made before the superclass compares
		// attributes.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// All recorded differences come from the ServiceAccessPointCompare comparison.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		// Both the cast and its failure path return the same superclass result.
		SMBSAPCompare obj = null;
		try {
			obj = (SMBSAPCompare)o;
		} catch (Exception ex) {
			return results;
		}

		return results;
	}

	// Always returns false; the object is only read for the trace message.
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		SMBSAP thisOriginalObject = (SMBSAP)(getOriginalObject());
		logger.trace("hasNotNullAttr() - this original object: " + ((SMBSAP)getOriginalObject()));

		return foundNotNullAttr;
	}
}
