/*
 * Decides whether two AIX unitary computer system model objects describe the same machine, then
 * hands their detailed difference to the parent comparer. Each instance wraps one
 * AixUnitaryComputerSystem, given to the constructor or to setOriginalObject, and equals, hashCode
 * and toString all read that object's guid. similarObject works through a fixed sequence of
 * identifier groups. It returns true as soon as every check in one group passes, and returns false
 * after the last group. compareObject returns an empty result for a pair already found in a
 * TwoDimensionalMap; otherwise it loads every attribute of both objects and returns the parent's
 * comparison.
 */
package com.seldelor.comparison.topology.sys.aix;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparer for one AixUnitaryComputerSystem: it supplies its own identity, similarity and
 * not-null-attribute checks and relies on UnitaryComputerSystemCompare for the detailed attribute
 * comparison.
 */
public class AixUnitaryComputerSystemCompare extends UnitaryComputerSystemCompare {

	/**
	 * One logger shared by all instances. similarObject writes each attribute name, both values
	 * and the running mismatch flag at debug level, so debug output shows which group decided the
	 * result.
	 */
	private static Logger logger = LogFactory
			.getLogger(AixUnitaryComputerSystemCompare.class);

	/**
	 * The wrapped model object. It stays null after the no-argument constructor until
	 * setOriginalObject is called. While it is null, equals returns false, hashCode falls back to
	 * the parent's, and every similarity check fails on a NullPointerException, so similarObject
	 * returns false.
	 */
	private AixUnitaryComputerSystem aixUnitaryComputerSystem = null;

	// constructors
	public AixUnitaryComputerSystemCompare(AixUnitaryComputerSystem mo) {
		super();
		// Stores mo as given without checking it; a null mo leaves the instance in the same state
		// as the no-argument constructor.
		this.aixUnitaryComputerSystem = mo;
	}

	/**
	 * Leaves the wrapped object null, so setOriginalObject has to be called before the instance is
	 * compared or put into a hash-based collection.
	 */
	public AixUnitaryComputerSystemCompare() {
		super();
	}

	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is not an AixUnitaryComputerSystem; null
		// passes the cast. hashCode is derived from this object's guid, so replacing it while the
		// wrapper sits in a hash-based collection leaves the wrapper filed under the old hash.
		this.aixUnitaryComputerSystem = (AixUnitaryComputerSystem) mo;
	}

	public ModelObject getOriginalObject() {
		// Returned as the general ModelObject type, so similarObject casts it back to
		// AixUnitaryComputerSystem before reading any AIX attribute.
		return this.aixUnitaryComputerSystem;
	}

	// This is an essential part of being able to search for or
	// index objects in a hashtable. If equals returns true then
	// the two objects have the same guid number; the other object
	// is cast as an ICompare object. Any caught
	// exception is treated as false.
	public boolean equals(Object o) {
		try {
			// Any ICompare is accepted, not only this class, so a wrapper of another type around
			// an object with the same guid is also equal. A non-ICompare o fails this cast, and a
			// null o passes the cast but fails on the next call; both land in the catch and give
			// false.
			ICompare assignableObj = (ICompare) o;
			ModelObject thisOriginalObject = getOriginalObject();
			ModelObject obtherOriginalObject = assignableObj
					.getOriginalObject();
			// For example, wrappers around two distinct objects that both carry guid A are equal
			// even when every other attribute differs. A null guid on this side throws here and
			// also gives false.
			return (thisOriginalObject.getGuid().equals(obtherOriginalObject
					.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	// This just returns the guid number of the object as the object's
	// hash code
	public int hashCode() {
		try {
			ModelObject thisOriginalObject = getOriginalObject();
			// Uses the same guid as equals, so equal wrappers share a hash code. A null original
			// object or a null guid throws, and the catch falls back to the parent's hashCode.
			return thisOriginalObject.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	// A simple toString method to indice the name of the class and
	// the object's guid number
	public String toString() {
		try {
			// Uses the runtime class name, so a subclass instance prints its own name. This string
			// also appears in compareObject's log line for an already compared pair.
			return this.getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	// This is step 1 of the comparison - we want to know if the two objects
	// are similar to
	// one another at some level. We do minimal work here. The objects are
	// similar as soon as one group of identifying attributes
	// (signature, model/serial number, UUIDs, MAC address, ...) matches.
	public boolean similarObject(ICompare obj) {
		// A null obj is rejected before anything is read from it.
		if (obj == null)
			return false;

		try {
			// The guids are only logged here. If reading them fails, the error is logged and the
			// attribute checks still run.
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid()
					+ " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// missingField turns true as soon as a check in the current group fails. Each group starts
		// with it reset to false and returns true if it is still false at the end of the group.
		// Group one checks the signature alone.
		boolean missingField = false;
		logger.debug("attribute name: signature");
		if (!missingField) {
			// An exception in any check, such as a failed cast of obj, counts as a mismatch.
			try {
				// A value counts only when its has-method returns true. A has-method that returns
				// true while the getter returns null is treated like an absent value.
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasSignature()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getSignature();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasSignature()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getSignature();
					logger.debug("right=" + thatValue);
				}
				// Both sides must hold a value, and the values must be equal by equals. If one or
				// both are absent the check fails, so two objects that both lack a signature are
				// not similar by this group.
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		// A matching signature alone is enough. Otherwise missingField is reset and group two
		// starts.
		if (missingField == false) {
			return true;
		}

		// Group two needs model, serial number and manufacturer present and equal on both sides,
		// and no VMID on either side. The if (!missingField) guards skip the remaining checks of
		// the group once one has failed.
		missingField = false;
		logger.debug("attribute name: model");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasModel()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getModel();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasModel()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getModel();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		logger.debug("attribute name: serialNumber");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasSerialNumber()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasSerialNumber()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		// here a VMID on either side makes the objects not similar
		logger.debug("attribute name: VMID");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasVMID()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getVMID();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasVMID()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getVMID();
					logger.debug("right=" + thatValue);
				}
				// This presence test is the reverse of the VMID check in group five, which needs
				// both VMIDs present and equal. With no VMID on either side only this group can
				// pass; with VMIDs on both sides only group five or group seven can pass; with a
				// VMID on one side only, all three fail.
				if (thisValue != null || thatValue != null) {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		logger.debug("attribute name: manufacturer");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasManufacturer()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getManufacturer();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasManufacturer()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getManufacturer();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		// Worked example: model, serial number and manufacturer equal on both sides and no VMID on
		// either side returns true here, even though the signatures differed in group one.
		if (missingField == false) {
			return true;
		}

		// Groups three and four each test one identifier, first the system board UUID and then the
		// primary MAC address. Both use the same rule: present on both sides and equal.
		missingField = false;
		logger.debug("attribute name: systemBoardUUID");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasSystemBoardUUID()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasSystemBoardUUID()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		if (missingField == false) {
			return true;
		}

		missingField = false;
		logger.debug("attribute name: primaryMACAddress");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasPrimaryMACAddress()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasPrimaryMACAddress()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		if (missingField == false) {
			return true;
		}

		// Group five is for systems that carry a VMID: both VMIDs must be present and equal, and
		// then both host systems must be present and similar.
		missingField = false;
		logger.debug("attribute name: VMID");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasVMID()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getVMID();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasVMID()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getVMID();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		logger.debug("attribute name: hostSystem");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasHostSystem()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getHostSystem();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasHostSystem()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getHostSystem();
					logger.debug("right=" + thatValue);
				}
				// The host systems are not compared with equals. Each is wrapped in a new
				// ComputerSystemCompare, and that class's similarObject decides, so the result
				// follows its similarity rules rather than object equality.
				if (thisValue != null && thatValue != null) {
					ComputerSystemCompare thisCompare = new ComputerSystemCompare(
							((AixUnitaryComputerSystem) this
									.getOriginalObject()).getHostSystem());
					ComputerSystemCompare thatCompare = new ComputerSystemCompare(
							((AixUnitaryComputerSystem) obj
									.getOriginalObject()).getHostSystem());
					if (!thisCompare.similarObject(thatCompare)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		if (missingField == false) {
			return true;
		}

		// Group six checks the managed system name alone, with the same rule: present on both
		// sides and equal.
		missingField = false;
		logger.debug("attribute name: managedSystemName");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasManagedSystemName()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasManagedSystemName()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		if (missingField == false) {
			return true;
		}

		// Group seven also covers systems with VMIDs but ignores the host: manufacturer, model,
		// VMID and serial number must all be present and equal. For example, two objects with the
		// same manufacturer, model, VMID and serial number but dissimilar hosts fail group five
		// and pass here.
		missingField = false;
		logger.debug("attribute name: manufacturer");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasManufacturer()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getManufacturer();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasManufacturer()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getManufacturer();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		logger.debug("attribute name: model");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasModel()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getModel();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasModel()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getModel();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		logger.debug("attribute name: VMID");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasVMID()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getVMID();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasVMID()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getVMID();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		logger.debug("attribute name: serialNumber");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasSerialNumber()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasSerialNumber()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		if (missingField == false) {
			return true;
		}

		// Groups eight to eleven each test one identifier in turn: UUID, ZEnterpriseUUID,
		// awsInstanceId and openId. The first one present on both sides and equal ends the method
		// with true.
		missingField = false;
		logger.debug("attribute name: UUID");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasUUID()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getUUID();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasUUID()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getUUID();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		if (missingField == false) {
			return true;
		}

		missingField = false;
		logger.debug("attribute name: ZEnterpriseUUID");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasZEnterpriseUUID()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasZEnterpriseUUID()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		if (missingField == false) {
			return true;
		}

		missingField = false;
		logger.debug("attribute name: awsInstanceId");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasAwsInstanceId()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getAwsInstanceId();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasAwsInstanceId()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getAwsInstanceId();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		if (missingField == false) {
			return true;
		}

		missingField = false;
		logger.debug("attribute name: openId");
		if (!missingField) {
			try {
				Object thisValue = null;
				Object thatValue = null;
				if (((AixUnitaryComputerSystem) this.getOriginalObject())
						.hasOpenId()) {
					thisValue = ((AixUnitaryComputerSystem) this
							.getOriginalObject()).getOpenId();
					logger.debug("left=" + thisValue);
				}
				if (((AixUnitaryComputerSystem) obj.getOriginalObject())
						.hasOpenId()) {
					thatValue = ((AixUnitaryComputerSystem) obj
							.getOriginalObject()).getOpenId();
					logger.debug("right=" + thatValue);
				}
				if (thisValue != null && thatValue != null) {
					if (!thisValue.equals(thatValue)) {
						missingField = true;
					}
				} else {
					missingField = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				missingField = true;
			}
			logger.debug("notSimilar=" + missingField);
		}

		if (missingField == false) {
			return true;
		}
		// Reached only when no group matched. For example, two objects that share only a
		// manufacturer, with every other identifier absent or different, end here.
		return false;
	}

	// the two objects - this and that - are deemed similar, compare the
	// two objects in detail
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		// Starts a new, empty map, so pairs recorded in an earlier top-level call are not
		// remembered. Passing a shared map to the four-argument form keeps one record across
		// nested comparisons.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap tm) {
		ModelObject thisOriginalObject = getOriginalObject();
		// o must not be null: its original object is read before any check or try block.
		ModelObject thatOriginalObject = o.getOriginalObject();

		// Both interface names are used only in the debug message below.
		String thisActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String thatActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ thisActualClassName + " of guid "
					+ thisOriginalObject.getGuid()
					+ "  and that object " + thatActualClassName
					+ " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// For a pair already in the map, an empty result holding just the two objects is returned
		// rather than comparing again. This path does not cast o, so another ICompare type gets
		// the same empty result.
		if (tm.get(this, o) != null) {
			// this and o have been compared already
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}

		ObjectCompareResults ocr = null;

		// the following block gets all of the attributes of the objects
		thisOriginalObject.getAllAttributes();
		// The return values of both getAllAttributes calls are discarded. The calls only run on
		// both objects before the parent comparison reads them.
		thatOriginalObject.getAllAttributes();
		// the final ObjectComparisonResult object will have the
		// differenced entries populated
		ocr = super.compareObject(o, includeDynamic, includeDeep, tm);

		try {
			AixUnitaryComputerSystemCompare obj = (AixUnitaryComputerSystemCompare) o;
		} catch (Exception e) {
			return ocr;
		}

		// The result is exactly the parent's comparison. The shown code adds no AIX-specific
		// entries, whether or not o is an AixUnitaryComputerSystemCompare.
		return ocr;
	}

	// This class has no attributes of its own to check, so this
	// always returns false.
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean attrNotNull = false;
		ModelObject mo = this.getOriginalObject();

		// The cast inside this message runs even when trace logging is off. A null original passes
		// the cast and is logged as null, but an original of another ModelObject type throws
		// ClassCastException out of this method.
		logger.trace("hasNotNullAttr() - this original object: "
				+ (AixUnitaryComputerSystem) this.getOriginalObject());

		return attrNotNull;
	}

}
