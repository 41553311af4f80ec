package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.SMTPSAP;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison of SMTP Service Access Point model objects
 * 
 * @category ModelObject
 * @package com.seldelor.comparison.topology.sys
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SMTPSAPCompare extends ServiceAccessPointCompare {

	// Shared by all instances; used only for debug, trace and error output.
	private static Logger logger = LogFactory.getLogger(SMTPSAPCompare.class);

	// Held as SMTPSAP so the setter's cast fails at once for other model types.
	private SMTPSAP originalObject = null;

	public SMTPSAPCompare(SMTPSAP originalObject) {
		this.originalObject = originalObject;
	}

	public SMTPSAPCompare() {
	}

	// Throws ClassCastException if the model object is not an SMTPSAP; a null is accepted.
	public void setOriginalObject(ModelObject modelObject) {
		originalObject = (SMTPSAP)modelObject;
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
			// Identity is the guid alone, regardless of the other wrapper's class.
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
		// Hashes the guid that equals compares. With no guid, this falls back to the identity
		// hash.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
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
		// A null argument is never similar. A non-SMTPSAP argument fails its cast below; the
		// failure is logged and counts as a mismatch.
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

		boolean notSimilar = false;

		{
			//reference attribute bindAddress
			logger.debug("attribute name: bindAddress");
			if (!notSimilar) {
				try {
					Object left = null, right = null;
					// hasBindAddress guards the getter, so an unset address stays null.
					if (((SMTPSAP)this.getOriginalObject()).hasBindAddress()) {
						left = ((SMTPSAP)this.getOriginalObject()).getBindAddress();
						logger.debug("left=" + left);
					}

					if (((SMTPSAP)obj.getOriginalObject()).hasBindAddress()) {
						right = ((SMTPSAP)obj.getOriginalObject()).getBindAddress();
						logger.debug("right=" + right);
					}
					// Both sides set: the result depends on BindAddressCompare. If either side is
					// unset, the objects are not similar.
					if ((left != null && right != null)
							&& !(new BindAddressCompare(((SMTPSAP)this.getOriginalObject()).getBindAddress())
									.similarObject(new BindAddressCompare(
											((SMTPSAP)obj.getOriginalObject()).getBindAddress())))) {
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

		// The bind address is the only attribute consulted: a match returns true, otherwise false.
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

		// A recorded pair yields an empty result holding only the two objects, which stops repeat
		// comparisons on cycles.
		Object existingCompareObject = refMap.get(this, o);
		if (existingCompareObject != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so it gets this result even when it is not an SMTPSAPCompare.
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		// The return values are discarded; the calls are made before the superclass compares
		// attributes.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// All recorded differences come from the ServiceAccessPointCompare comparison.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		SMTPSAPCompare obj = null;
		try {
			obj = (SMTPSAPCompare)o;
		} catch (Exception ex) {
			return results;
		}

		return results;
	}

	// Always returns false; the object is only read for the trace message.
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		SMTPSAP thisOriginalObject = (SMTPSAP)(getOriginalObject());
		logger.trace("hasNotNullAttr() - this original object: " + ((SMTPSAP)getOriginalObject()));

		return foundNotNullAttr;
	}
}
