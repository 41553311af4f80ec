/*
 * Wraps an Appliance model object so it can be compared with another wrapper. Equality, hashing
 * and toString go by the wrapped object's guid. similarObject decides whether two appliances are
 * the same machine by testing eleven groups of identifying attributes in a fixed order and stops
 * at the first group that fully matches. compareObject checks a shared map of already-compared
 * pairs, then hands the attribute comparison to the ComputerSystemCompare superclass. The wrapped
 * object is set through the constructor or setOriginalObject and read everywhere else through
 * getOriginalObject, so it must be set before any comparison.
 */
package com.seldelor.comparison.topology.sys.appliance;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.appliance.Appliance;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 *  Comparison Wrapper for the class Appliance
 */
public class ApplianceCompare extends com.seldelor.comparison.topology.sys.ComputerSystemCompare {
	/**
	 * Shared by all instances: debug traces each attribute checked by similarObject, error records
	 * exceptions that are caught and turned into a mismatch, and trace is used by hasNotNullAttr.
	 */
	private static Logger logger = LogFactory.getLogger(ApplianceCompare.class);

	/**
	 * Typed as Appliance, so setOriginalObject rejects any other ModelObject with a
	 * ClassCastException at the moment it is set; it stays null after the default constructor
	 * until a setter call.
	 */
	private Appliance	originalObject	= null;

	/**
	 * Constructor that sets the original object (Appliance)
	 */
	public ApplianceCompare(Appliance theOriginalObject) {
		super();
		// The wrapper keeps a reference to the given object and does not copy it, so later changes
		// to that Appliance show up in comparisons.
		originalObject = theOriginalObject;
	}

	/**
	 * Default Constructor - does not set the original object (Appliance)
	 */
	public ApplianceCompare() {
		// With no original object, equals returns false, hashCode falls back to identity and
		// toString to the default form, because each of them catches the resulting exception.
		super();
	}

	// ********************************************************************************************************************
	public void setOriginalObject(ModelObject theOriginalObject) {
		// A null argument is stored as is; a ModelObject that is not an Appliance throws
		// ClassCastException and leaves the previous value in place.
		originalObject = (Appliance) theOriginalObject;
	}

	public ModelObject getOriginalObject() {
		// Returned as ModelObject so callers holding any ICompare can read it; callers that need
		// Appliance getters must cast it, as similarObject does.
		return originalObject;
	}

	// ********************************************************************************************************************
	public boolean equals(Object o) {
		// Any failure counts as not equal: o not an ICompare, o null, or a null original or guid
		// on this side. Two wrappers of different ICompare classes are equal when their originals
		// share a guid.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception ex) {
			return false;
		}
	}

	// ********************************************************************************************************************
	public int hashCode() {
		// Agrees with equals: wrappers with the same guid hash alike. When the original or its
		// guid is null, equals can never return true for this wrapper, so the identity hash is
		// acceptable.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			return super.hashCode();
		}
	}

	// ********************************************************************************************************************
	public String toString() {
		try {
			// A missing original makes getGuid throw, and the default Object form is used instead.
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception ex) {
			return super.toString();
		}
	}

	// ********************************************************************************************************************
	/**
	 * 
	 * @param o a Proxy for that other object.
	 * 
	 */
	@Override
	public boolean similarObject(final ICompare o) {
		// A null o is not similar to anything. Without this return, the calls below would throw,
		// each group would catch the exception, and the result would still be false, only with
		// extra error logging.
		if (o == null) {
			return false;
		}

		try {
			// Logging only: a null original on either side throws here and is logged, but the
			// comparison continues and each group below catches the same problem for itself.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Each group starts with this flag cleared, and any failed check sets it. The later checks
		// in the group are guarded by it, so after the first mismatch they are neither read nor
		// logged.
		boolean notSimilar = false;
		// are attributes equal?
		logger.debug("attribute name: signature");
		if (!notSimilar) {
			try {

				// Both sides start as null, so an attribute that has... reports as absent is
				// treated the same as one whose getter returns null.
				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasSignature()) {
					leftVal = ((Appliance) this.getOriginalObject()).getSignature();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasSignature()) {
					rightVal = ((Appliance) o.getOriginalObject()).getSignature();
					logger.debug("right=" + rightVal);
				}
				// Group one is signature alone. A missing value on either side fails the group, so
				// two appliances that both lack a signature are not matched by it.
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// if all attributes of the group match, then that's enough to say the objects are similar
		if (!notSimilar) {
			// For example, if both signatures are equal, the method returns true here and never
			// reads serial numbers or any later attribute.
			return true;
		}

		// The next group starts again with the flag cleared, so a failed signature check does not
		// affect it.
		notSimilar = false;

		// are attributes equal?
		logger.debug("attribute name: serialNumber");
		// Group two needs serialNumber, manufacturer and model present and equal on both sides,
		// and VMID absent on both. The checks run in that order and stop at the first failure.
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasSerialNumber()) {
					leftVal = ((Appliance) this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasSerialNumber()) {
					rightVal = ((Appliance) o.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// are attributes equal?
		logger.debug("attribute name: manufacturer");
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasManufacturer()) {
					leftVal = ((Appliance) this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasManufacturer()) {
					rightVal = ((Appliance) o.getOriginalObject()).getManufacturer();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// in this group VMID must be absent on both sides
		logger.debug("attribute name: VMID");
		// The VMID test is reversed in this group: a value on either side fails it. For example,
		// if the left VMID is set and the right has none, the group fails even when serial,
		// manufacturer and model all match.
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasVMID()) {
					leftVal = ((Appliance) this.getOriginalObject()).getVMID();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasVMID()) {
					rightVal = ((Appliance) o.getOriginalObject()).getVMID();
					logger.debug("right=" + rightVal);
				}
				// This is the only check in the method that passes on absence. Every other check
				// needs the value present on both sides.
				if (leftVal != null || rightVal != null) {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// are attributes equal?
		logger.debug("attribute name: model");
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasModel()) {
					leftVal = ((Appliance) this.getOriginalObject()).getModel();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasModel()) {
					rightVal = ((Appliance) o.getOriginalObject()).getModel();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// if all attributes of the group match, then that's enough to say the objects are similar
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// are attributes equal?
		logger.debug("attribute name: systemBoardUUID");
		// Group three is systemBoardUUID alone, with the same rule: present on both sides and
		// equal.
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasSystemBoardUUID()) {
					leftVal = ((Appliance) this.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasSystemBoardUUID()) {
					rightVal = ((Appliance) o.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// if all attributes of the group match, then that's enough to say the objects are similar
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// are attributes equal?
		logger.debug("attribute name: primaryMACAddress");
		// Group four is primaryMACAddress alone.
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasPrimaryMACAddress()) {
					leftVal = ((Appliance) this.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasPrimaryMACAddress()) {
					rightVal = ((Appliance) o.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// if all attributes of the group match, then that's enough to say the objects are similar
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// are the referenced host systems similar?
		logger.debug("attribute name: hostSystem");
		// Group five needs host systems that are similar, followed by equal VMIDs. It matches
		// appliances that report the same VMID on equivalent hosts.
		if (!notSimilar) { // check for similar contained compositional elements
			try {
				Object leftProxy = null; // get the composed object
				Object rightProxy = null;

				if (((Appliance) this.getOriginalObject()).hasHostSystem()) {
					leftProxy = ((Appliance) this.getOriginalObject()).getHostSystem();
					logger.debug("left=" + leftProxy);
				}
				if (((Appliance) o.getOriginalObject()).hasHostSystem()) {
					rightProxy = ((Appliance) o.getOriginalObject()).getHostSystem();
					logger.debug("right=" + rightProxy);
				}

				// The values fetched above are used only for this presence test. The deeper
				// comparison below fetches each host again through getHostSystem.
				if (leftProxy == null || rightProxy == null) {
					notSimilar = true;
				} else {
					// The hosts are wrapped in new ComputerSystemCompare instances and judged by
					// that class's similarObject, not by guid equality. Two host records with
					// different guids can still match through that class's own identifying rules.
					if (!(new com.seldelor.comparison.topology.sys.ComputerSystemCompare(((Appliance) this.getOriginalObject()).getHostSystem())).similarObject(new com.seldelor.comparison.topology.sys.ComputerSystemCompare(((Appliance) o.getOriginalObject()).getHostSystem()))) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// are attributes equal?
		logger.debug("attribute name: VMID");
		// Unlike group two, this VMID must be present on both sides and equal. If one side lacks
		// it, group five fails.
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasVMID()) {
					leftVal = ((Appliance) this.getOriginalObject()).getVMID();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasVMID()) {
					rightVal = ((Appliance) o.getOriginalObject()).getVMID();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// if all attributes of the group match, then that's enough to say the objects are similar
		if (!notSimilar) {
			// Both the host similarity and the VMID check passed.
			return true;
		}

		notSimilar = false;

		// are attributes equal?
		logger.debug("attribute name: managedSystemName");
		// Group six is managedSystemName alone.
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasManagedSystemName()) {
					leftVal = ((Appliance) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasManagedSystemName()) {
					rightVal = ((Appliance) o.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// if all attributes of the group match, then that's enough to say the objects are similar
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// are attributes equal?
		logger.debug("attribute name: model");
		// Group seven needs model, VMID, serialNumber and manufacturer all present and equal. It
		// is the counterpart of group two for appliances that do carry a VMID. A pair where only
		// one side has a VMID fails both groups two and seven.
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasModel()) {
					leftVal = ((Appliance) this.getOriginalObject()).getModel();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasModel()) {
					rightVal = ((Appliance) o.getOriginalObject()).getModel();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// are attributes equal?
		logger.debug("attribute name: VMID");
		// VMID equality here is what separates group seven from group two. Identical hardware
		// attributes with different VMIDs fail this group.
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasVMID()) {
					leftVal = ((Appliance) this.getOriginalObject()).getVMID();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasVMID()) {
					rightVal = ((Appliance) o.getOriginalObject()).getVMID();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// are attributes equal?
		logger.debug("attribute name: serialNumber");
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasSerialNumber()) {
					leftVal = ((Appliance) this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasSerialNumber()) {
					rightVal = ((Appliance) o.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// are attributes equal?
		logger.debug("attribute name: manufacturer");
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasManufacturer()) {
					leftVal = ((Appliance) this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasManufacturer()) {
					rightVal = ((Appliance) o.getOriginalObject()).getManufacturer();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// if all attributes of the group match, then that's enough to say the objects are similar
		if (!notSimilar) {
			// All four attributes of group seven matched.
			return true;
		}

		notSimilar = false;

		// are attributes equal?
		logger.debug("attribute name: UUID");
		// Group eight is UUID alone, compared with equals on the values returned by the getters.
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasUUID()) {
					leftVal = ((Appliance) this.getOriginalObject()).getUUID();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasUUID()) {
					rightVal = ((Appliance) o.getOriginalObject()).getUUID();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// if all attributes of the group match, then that's enough to say the objects are similar
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// are attributes equal?
		logger.debug("attribute name: ZEnterpriseUUID");
		// Group nine is ZEnterpriseUUID alone.
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasZEnterpriseUUID()) {
					leftVal = ((Appliance) this.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasZEnterpriseUUID()) {
					rightVal = ((Appliance) o.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// if all attributes of the group match, then that's enough to say the objects are similar
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// are attributes equal?
		logger.debug("attribute name: awsInstanceId");
		// Group ten is awsInstanceId alone.
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasAwsInstanceId()) {
					leftVal = ((Appliance) this.getOriginalObject()).getAwsInstanceId();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasAwsInstanceId()) {
					rightVal = ((Appliance) o.getOriginalObject()).getAwsInstanceId();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// if all attributes of the group match, then that's enough to say the objects are similar
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		// are attributes equal?
		logger.debug("attribute name: openId");
		// Group eleven is openId alone and is the last group tried.
		if (!notSimilar) {
			try {

				Object leftVal = null;
				Object rightVal = null;
				if (((Appliance) this.getOriginalObject()).hasOpenId()) {
					leftVal = ((Appliance) this.getOriginalObject()).getOpenId();
					logger.debug("left=" + leftVal);
				}
				if (((Appliance) o.getOriginalObject()).hasOpenId()) {
					rightVal = ((Appliance) o.getOriginalObject()).getOpenId();
					logger.debug("right=" + rightVal);
				}
				if (leftVal == null || rightVal == null) {
					notSimilar = true;
				} else {
					if (!leftVal.equals(rightVal)) {
						notSimilar = true;
					}
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// if all attributes of the group match, then that's enough to say the objects are similar
		if (!notSimilar) {
			return true;
		}

		// No group fully matched. For example, two appliances that share only a manufacturer reach
		// this line, because manufacturer never decides similarity on its own.
		return false;

	} // similar

	public ObjectCompareResults compareObject(final ICompare o, final boolean includeDynamic, final boolean includeDeep) {
		// A fresh map is created for each top-level call, so pairs compared in earlier calls are
		// not treated as already visited.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares the original object of this wrapper with the one of o
	 * 
	 * @return ObjectCompareResults
	 * @param o
	 * @param includeDynamic - true if you want to include dynamic (run-time
	 *            attributes) in your comparison
	 * @param includeDeep - true if you want the deep compare to happen (follow
	 *            their compositional ties)
	 * @param refMap - contains a list of objects already compared (avoids cyclical
	 *            links)
	 */
	public ObjectCompareResults compareObject(final ICompare o, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
		// o must be non-null, since its original is read directly outside any try block. A null o
		// throws here, before the debug logging or the cycle check.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names resolved here are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// has this already been compared...
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// The returned values are discarded. The calls run only for whatever effect
		// getAllAttributes has on each model object before the superclass reads its attributes.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// All attribute comparison is done by ComputerSystemCompare with the same flags and the
		// same refMap. Nothing Appliance-specific is added to the results in this method.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap); // Compare

		try {
			ApplianceCompare obj = (ApplianceCompare) o;
		} catch (Exception ex) {
			//do nothing...
		}

		// The superclass results are returned unchanged, including for o wrappers that are not
		// ApplianceCompare.
		return results;
	}

	/**
	 * Reports whether the focal object has an attribute with a not-null value;
	 * this implementation always returns false.
	 * 
	 * @param includeDynamic - true if you want to include dynamic (run-time
	 *            attributes) in your comparison
	 * @param includeDeep - true if you want the deep check to happen. (follow
	 *            their compositional ties)
	 */
	public boolean hasNotNullAttr(final boolean includeDynamic, final boolean includeDeep) {
		// The result is false for every input. Neither flag is consulted, and the original object
		// is read only to build the trace message.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Appliance) getOriginalObject());
		return foundNotNullAttr;
	}

} // end class ApplianceCompare
