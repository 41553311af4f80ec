/*
 * Decides whether two compare objects that each wrap a unitary computer system describe the same
 * machine, and produces attribute-level comparison results for a pair. similarObject tries a fixed
 * sequence of attribute groups in order and answers true at the first group whose attributes are
 * present and equal on both sides. Host systems are matched by delegating to
 * ComputerSystemCompare. equals, hashCode and toString all key on the wrapped object's guid.
 * compareObject checks a shared refMap of already-compared pairs before handing the work to the
 * superclass, and the wrapped object must be set, by constructor or setOriginalObject, before any
 * of these calls can match anything.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends ComputerSystemCompare with a similarity rule specific to unitary systems, while
 * compareObject returns the superclass comparison unchanged.
 */
public class UnitaryComputerSystemCompare extends ComputerSystemCompare {
	/**
	 * Shared by every instance; similarObject logs each attribute name and both values at debug
	 * level, so enabling debug output produces many lines per call.
	 */
	static private Logger logger = LogFactory.getLogger(UnitaryComputerSystemCompare.class);


	//-----------------------------------------------------------------
	// The original object being compared.
	//-----------------------------------------------------------------
	private com.seldelor.platform.model.topology.sys.UnitaryComputerSystem originalObject = null;


	/**
	 * Wraps the given system; a null argument is accepted and leaves the instance in the same
	 * state as the no-argument constructor.
	 */
	public UnitaryComputerSystemCompare(com.seldelor.platform.model.topology.sys.UnitaryComputerSystem originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the wrapped object null, so setOriginalObject must be called first; until then equals
	 * and similarObject return false through their exception handlers.
	 */
	public UnitaryComputerSystemCompare() {
	}

	/**
	 * Casts the generic model object to a UnitaryComputerSystem, so passing any other model type
	 * throws ClassCastException here rather than later; null passes the cast and clears the
	 * wrapped object.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		this.originalObject = (com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)mo;
	}

	/**
	 * Returns the wrapped object typed as the generic ModelObject, so callers working through
	 * ICompare can read its guid without knowing the concrete type.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject() { return originalObject; }

	/*###########################################################*/
	/* OBJECT METHODS OVERRIDDEN FOR THIS CLASS                  */
	/*###########################################################*/

	/**
	 * public equals(Object o)
	 *
	 * @param o
	 *                - object to compare to this object
	 */
	public boolean equals(Object o) {
		// Any failure in this block, such as o being null or not an ICompare, or either side
		// having no wrapped object, is caught and reported as not equal rather than thrown.
		try {
			// The cast accepts any ICompare implementation, so a compare object of a different
			// class that wraps a model object with the same guid counts as equal to this one.
			ICompare thatObj = (ICompare)o;
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
			// Equality rests on the guid alone; no other attribute of the wrapped systems plays a
			// part, and hashCode hashes the same guid.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * method hashCode
	 *
	 */
	public int hashCode() {
		try {
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			// Hashing the guid that equals compares puts two wrappers of objects sharing a guid in
			// the same hash bucket.
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Reached when there is no wrapped object or getGuid throws; the value then comes from
			// the superclass instead of the guid.
			return super.hashCode();
		}
	}

	/**
	 * public toString()
	 */
	public String toString() {
		try {
			// Produces the class name followed by " of guid:" and the guid; the already-compared
			// debug message in compareObject prints both compare objects this way.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			// Without a wrapped object the concatenation throws, and the superclass text is
			// returned instead.
			return super.toString();
		}
	}

	/*###########################################################*/
	/* END OBJECT METHODS OVERRIDDEN FOR THIS CLASS              */
	/*###########################################################*/

	/**
	 * similarObject Method
	 *
	 *
	 * @param obj another object of this class name
	 * @return 		true if similar, false if not
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar; past this point a missing wrapped object on either
		// side shows up as an exception caught inside each group.
		if (obj == null) {
			return false;
		}
		try {
			// A failure while building this log message is logged and ignored so that the
			// comparison still runs.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// notSimilar is reset to false at the start of each group and set true as soon as one
		// attribute of that group fails; the method returns true right after any group that leaves
		// it false, so the groups act as alternatives tried in order.
		boolean notSimilar = false;
		// attributeName is used only in the debug messages.
		String attributeName = "";
		attributeName = "signature";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				// Casting each original to UnitaryComputerSystem inside the try means a wrapped
				// object of another type fails this group through the catch instead of aborting
				// the method.
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasSignature()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getSignature();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasSignature()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getSignature();
					logger.debug("right=" + right);
				}
				// An attribute matches only when it is present on both sides and equals() holds;
				// absent on either side, including absent on both, fails the group.
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				// Any exception, including a ClassCastException from the casts or a
				// NullPointerException from a missing wrapped object, is logged and counted as a
				// mismatch, and the method moves on to the next group.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		// Group 1: matching signatures alone are enough to declare the systems similar.
		if (notSimilar==false) {
			return true;
		}
		notSimilar = false;
		// Group 2 starts here and inverts the usual test: VMID must be absent on both sides, and
		// then manufacturer, model and serial number must all match.
		attributeName = "VMID";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasVMID()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasVMID()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				// Any VMID present, on either side, fails the group; equal VMIDs do not help here.
				// For example, left VMID absent and right VMID present sets notSimilar true, and
				// the manufacturer, model and serial number checks below are skipped.
				if (left != null || right != null) {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		// From here to the end of the group each attribute is tested only while notSimilar is
		// still false, so the first mismatch skips the remaining getters of this group.
		attributeName = "manufacturer";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasManufacturer()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasManufacturer()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		attributeName = "model";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasModel()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasModel()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		attributeName = "serialNumber";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasSerialNumber()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasSerialNumber()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		// Group 2 result: two systems with no VMID and with manufacturer, model and serial number
		// equal on both sides return true here even when their signatures differed.
		if (notSimilar==false) {
			return true;
		}
		notSimilar = false;
		// Group 3 tests the system board UUID on its own.
		attributeName = "systemBoardUUID";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasSystemBoardUUID()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasSystemBoardUUID()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		if (notSimilar==false) {
			return true;
		}
		notSimilar = false;
		// Group 4 tests the primary MAC address on its own.
		attributeName = "primaryMACAddress";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasPrimaryMACAddress()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasPrimaryMACAddress()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		if (notSimilar==false) {
			return true;
		}
		notSimilar = false;
		// Group 5 pairs the host system with VMID: the hosts must be judged similar and the VMIDs
		// must be present and equal on both sides.
		attributeName = "hostSystem";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasHostSystem()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getHostSystem();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasHostSystem()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getHostSystem();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// Hosts are not compared with equals(); each is wrapped in a new
					// ComputerSystemCompare and that class's similarObject decides, so this test
					// depends on how ComputerSystemCompare matches systems.
					ICompare thisAttrObj = new ComputerSystemCompare(((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getHostSystem());
					ICompare thatAttrObj = new ComputerSystemCompare(((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getHostSystem());
					notSimilar = !thisAttrObj.similarObject(thatAttrObj);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		// Runs only when the hosts were judged similar; different or missing hosts skip this VMID
		// test and fail the group.
		attributeName = "VMID";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasVMID()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasVMID()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		if (notSimilar==false) {
			return true;
		}
		notSimilar = false;
		// Group 6 tests the managed system name on its own.
		attributeName = "managedSystemName";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		if (notSimilar==false) {
			return true;
		}
		notSimilar = false;
		// Group 7 requires manufacturer, serial number, VMID and model all present and equal.
		// Unlike group 2 it needs a VMID on both sides, so two systems sharing a VMID along with
		// the same hardware values match here.
		attributeName = "manufacturer";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasManufacturer()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasManufacturer()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		attributeName = "serialNumber";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasSerialNumber()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasSerialNumber()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		// In group 7 VMID is compared by value after manufacturer and serial number and before
		// model; the order only changes which getters run before the first mismatch.
		attributeName = "VMID";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasVMID()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasVMID()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		attributeName = "model";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasModel()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasModel()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		if (notSimilar==false) {
			return true;
		}
		notSimilar = false;
		// Groups 8 to 11 each test a single attribute: UUID here, then ZEnterpriseUUID,
		// awsInstanceId and openId.
		attributeName = "UUID";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasUUID()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getUUID();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasUUID()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getUUID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		if (notSimilar==false) {
			return true;
		}
		notSimilar = false;
		attributeName = "ZEnterpriseUUID";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasZEnterpriseUUID()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasZEnterpriseUUID()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		if (notSimilar==false) {
			return true;
		}
		notSimilar = false;
		attributeName = "awsInstanceId";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasAwsInstanceId()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getAwsInstanceId();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasAwsInstanceId()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getAwsInstanceId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		if (notSimilar==false) {
			return true;
		}
		notSimilar = false;
		// openId is the last alternative; if it fails, the method falls through to false.
		attributeName = "openId";
		logger.debug("attribute name: " + attributeName);
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).hasOpenId()) {
					left = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).hasOpenId()) {
					right = ((com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					notSimilar = !left.equals(right);
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		if (notSimilar==false) {
			return true;
		}
		// No group matched, so the systems are not similar; this is also the result when every
		// group failed through an exception.
		return false;
	}

	/**
	 * method compareObject for this object with object passed.
	 *
	 * @param o  	Instance of this class to compare to
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a new comparison with an empty map of compared pairs, so a top-level call never
		// treats its own pair as already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * method compareObject for this object with object passed.
	 *
	 * @param o  						Instance of this class to compare to
	 * @param refMap 	Two Dimensional Map of nodes we have compared so far.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		// Both compare objects must already wrap a model object; unlike similarObject, this method
		// has no handler around the introspection calls below.
		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names found by InterfaceIntrospector serve only the debug message; the
		// comparison itself does not use them.
		Class leftClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		String leftActualClassName = leftClass.getName();

		Class rightClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		String rightActualClassName = rightClass.getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already in refMap returns an empty result, which stops recursion through cycles.
		// This path does not cast o, so o may be of any compare type.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// getAllAttributes is invoked on both objects before the superclass comparison; the
		// returned values are not kept here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// All attribute comparison is delegated to ComputerSystemCompare with the same flags and
		// the same refMap, sharing one map across nested comparisons.
		ObjectCompareResults results = super.compareObject(o,includeDynamic, includeDeep, refMap);

		// Whether or not o is a UnitaryComputerSystemCompare, the superclass results are returned
		// as they are; no attributes specific to this class are added.
		try {
			UnitaryComputerSystemCompare obj = (UnitaryComputerSystemCompare)o;

			return results;
		} catch (Exception ex) {
			return results;
		}
	}

	/**
	 * method hasNotNullAttr
	 *
	 * @return boolean, always false for this class
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		// Neither argument is read and the flag is never changed before it is returned.
		boolean foundNotNullAttr = false;

		this.getOriginalObject();

		// The cast inside the message is evaluated before the logger decides whether trace is on,
		// so a wrapped object of another model type throws ClassCastException here even with
		// tracing off; a null wrapped object passes the cast and prints as null.
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.sys.UnitaryComputerSystem)this.getOriginalObject());

		return foundNotNullAttr;
	}

}
