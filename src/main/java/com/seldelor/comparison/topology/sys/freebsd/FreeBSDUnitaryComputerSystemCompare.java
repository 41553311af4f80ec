/*
 * Decides whether two FreeBSD unitary computer system model objects describe the same machine, and
 * compares them attribute by attribute. The wrapper holds one FreeBSDUnitaryComputerSystem, set by
 * the constructor or by setOriginalObject, and the other methods read it through
 * getOriginalObject. similarObject tries an ordered list of identity rules. Each rule is either a
 * single attribute or a group of attributes that must all match, and the method answers true at
 * the first rule that holds. compareObject returns early for a pair already recorded in the shared
 * TwoDimensionalMap and otherwise hands the work to the superclass. equals, hashCode and toString
 * are all keyed on the wrapped object's GUID.
 */
package com.seldelor.comparison.topology.sys.freebsd;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps a single FreeBSDUnitaryComputerSystem so it can be matched against another ICompare.
 * similarObject casts the other side's original to FreeBSDUnitaryComputerSystem, and a failed cast
 * counts as a non-match rather than an error.
 */
public class FreeBSDUnitaryComputerSystemCompare extends UnitaryComputerSystemCompare {


	/**
	 * Shared by all instances. Debug output traces each attribute checked along with its left and
	 * right values, and error output records the exceptions that the comparison methods swallow.
	 */
	private static Logger logger = LogFactory
			.getLogger(com.seldelor.comparison.topology.sys.freebsd.FreeBSDUnitaryComputerSystemCompare.class);

	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called. While it is
	 * null, equals returns false, hashCode and toString fall back to the superclass versions, and
	 * similarObject returns false because every rule throws and is caught.
	 */
	private FreeBSDUnitaryComputerSystem originalObject = null;

	/**
	 * The cast is a no-op given the parameter type. A null argument leaves the wrapper in the same
	 * state as the no-argument constructor.
	 */
	public FreeBSDUnitaryComputerSystemCompare(FreeBSDUnitaryComputerSystem o) {
		this.originalObject = (FreeBSDUnitaryComputerSystem) o;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must be called before the wrapper is
	 * compared or used as a key.
	 */
	public FreeBSDUnitaryComputerSystemCompare() {
		super();
	}

	/**
	 * Throws ClassCastException if mo is not a FreeBSDUnitaryComputerSystem, and the previous
	 * value is then kept. A null argument is accepted and clears the field.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (FreeBSDUnitaryComputerSystem) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return (ModelObject) this.originalObject;
	}

	/**
	 * Two wrappers are equal when their originals share a GUID, even if the wrappers are different
	 * ICompare classes. Any exception yields false instead of propagating: arg not an ICompare, a
	 * null arg, a null original on either side, or a null GUID on this side.
	 */
	public boolean equals(Object arg) {
		try {
			ICompare thatObj = (ICompare) arg;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Uses the GUID's hash, so wrappers that are equal by GUID hash alike, as hash-based
	 * collections need. If there is no original or no GUID, it falls back to the superclass hash;
	 * equals is false in that case anyway.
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
	 * Produces the class name followed by " of guid:" and the GUID, where a null GUID prints as
	 * "null". Only a missing original makes this throw, and then the superclass text is used.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Tries identity rules in order and returns true at the first that holds, or false if none
	 * does. notSimilar is the running flag of the current rule: it starts false, any block of the
	 * rule sets it on a mismatch, and once it is set the later blocks of that rule are skipped.
	 * After a rule fails, the flag is reset so the next rule starts fresh.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null argument is rejected before any cast. Other bad input is absorbed rule by rule
		// through the catch blocks.
		if (obj == null) {
			return false;
		}
		// Logging only. A null original on either side throws here and is logged, and the method
		// then carries on to the rules, each of which fails the same way.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Rule 1: the signature alone decides similarity.
		boolean notSimilar = false;
		logger.debug("attribute name: " + "signature");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				// hasSignature gates the read, so an absent signature leaves this side null. A
				// present but null value is treated the same as an absent one.
				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasSignature()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getSignature();
					logger.debug("left=" + left);
				}
				// For any other model type this cast throws ClassCastException. The catch below
				// turns that into a mismatch, and every later rule meets the same cast.
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasSignature()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getSignature();
					logger.debug("right=" + right);
				}
				// Example: a left of "A" with a missing right sets notSimilar, so at the check
				// below the method moves on to rule 2 instead of returning.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Returns true when the signatures are present on both sides and equal. Otherwise the flag
		// is cleared so rule 2 is evaluated.
		if (notSimilar == false) {
			return true;
		} else {
			notSimilar = false;
		}
		// Rule 2: both sides must lack a VMID, and model, serialNumber and manufacturer must be
		// present and equal on both. The rule is decided as a whole by the return after the
		// manufacturer block.
		logger.debug("attribute name: " + "VMID");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasVMID()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				// this match applies only when neither side has a VMID
				if ((left == null) && (right == null)) {
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: " + "model");
		// Runs only if neither side had a VMID. Example: a left VMID of "v1" with no right VMID
		// sets notSimilar, and the model, serialNumber and manufacturer blocks are then skipped.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasModel()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasModel()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: " + "serialNumber");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasSerialNumber()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasSerialNumber()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: " + "manufacturer");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasManufacturer()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasManufacturer()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Returns true only if all four blocks of rule 2 left the flag clear.
		if (notSimilar == false) {
			return true;
		} else {
			notSimilar = false;
		}
		// Rule 3: systemBoardUUID alone, decided by exact string equality.
		logger.debug("attribute name: " + "systemBoardUUID");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasSystemBoardUUID()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getSystemBoardUUID();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasSystemBoardUUID()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getSystemBoardUUID();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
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
		} else {
			notSimilar = false;
		}
		// Rule 4: primaryMACAddress alone, decided by exact string equality.
		logger.debug("attribute name: " + "primaryMACAddress");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasPrimaryMACAddress()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasPrimaryMACAddress()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getPrimaryMACAddress();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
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
		} else {
			notSimilar = false;
		}
		// Rule 5: hostSystem together with VMID. The host systems are compared by similarity, not
		// equality, and then the VMIDs must be present and equal on both sides.
		logger.debug("attribute name: " + "hostSystem");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasHostSystem()) {
					left = ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getHostSystem();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasHostSystem()) {
					right = ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getHostSystem();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// Wraps each side's host system in a ComputerSystemCompare and defers to its
					// similarObject rules. The getters are called again here instead of reusing
					// left and right. A host that is not a ComputerSystem throws
					// ClassCastException, which is caught as a mismatch.
					if (new ComputerSystemCompare(
							(com.seldelor.platform.model.topology.sys.ComputerSystem) ((FreeBSDUnitaryComputerSystem) this
									.getOriginalObject()).getHostSystem())
											.similarObject(new ComputerSystemCompare(
													(com.seldelor.platform.model.topology.sys.ComputerSystem) ((FreeBSDUnitaryComputerSystem) obj
															.getOriginalObject()).getHostSystem())))
						;// no need to be more verbose
					else {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Skipped when the host systems were not similar, so rule 5 needs both checks to pass.
		logger.debug("attribute name: " + "VMID");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasVMID()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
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
		} else {
			notSimilar = false;
		}
		// Rule 6: managedSystemName alone.
		logger.debug("attribute name: " + "managedSystemName");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasManagedSystemName()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasManagedSystemName()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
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
		} else {
			notSimilar = false;
		}
		// Rule 7: model, manufacturer, serialNumber and VMID must all be present and equal. Unlike
		// rule 2, this rule requires VMIDs on both sides, and they must match.
		logger.debug("attribute name: " + "model");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasModel()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasModel()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getModel();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: " + "manufacturer");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasManufacturer()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getManufacturer();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasManufacturer()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getManufacturer();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: " + "serialNumber");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasSerialNumber()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getSerialNumber();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasSerialNumber()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getSerialNumber();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Closes rule 7. With identical model, manufacturer and serial on both sides but VMIDs of
		// "a" and "b", rule 7 fails here and checking moves on to UUID.
		logger.debug("attribute name: " + "VMID");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasVMID()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getVMID();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getVMID();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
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
		} else {
			notSimilar = false;
		}
		// Rule 8: UUID alone. Rules 9 and 10 that follow apply the same single-attribute test to
		// ZEnterpriseUUID and awsInstanceId.
		logger.debug("attribute name: " + "UUID");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasUUID()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getUUID();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasUUID()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getUUID();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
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
		} else {
			notSimilar = false;
		}
		logger.debug("attribute name: " + "ZEnterpriseUUID");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasZEnterpriseUUID()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasZEnterpriseUUID()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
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
		} else {
			notSimilar = false;
		}
		logger.debug("attribute name: " + "awsInstanceId");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasAwsInstanceId()) {
					left = (String) ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getAwsInstanceId();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasAwsInstanceId()) {
					right = (String) ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getAwsInstanceId();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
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
		} else {
			notSimilar = false;
		}
		// Rule 11: openId alone. Its value is not cast to String, so the match uses whatever
		// equals the value's own type defines.
		logger.debug("attribute name: " + "openId");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).hasOpenId()) {
					left = ((FreeBSDUnitaryComputerSystem) this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).hasOpenId()) {
					right = ((FreeBSDUnitaryComputerSystem) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right)) {
						// no need for excessive verbosity
					} else {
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
		// Reached only when all eleven rules have failed.
		return false;
	}

	/**
	 * Starts a fresh comparison with an empty TwoDimensionalMap of already compared pairs. The
	 * overload below passes that map on to the superclass comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}

	/**
	 * Compares this wrapper with o, using refMap to recognise pairs already met in the current
	 * comparison. The attribute-level work is done by the superclass, and its results are returned
	 * unchanged.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		final ModelObject thisOriginalObject = getOriginalObject();
		final ModelObject thatOriginalObject = o.getOriginalObject();
		// The names come from the model interface each object implements and are used only in the
		// debug message. These calls sit outside the try, so anything they throw reaches the
		// caller.
		final String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		final String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {

			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// An entry for (this, o) means this pair was met before in the same comparison. A result
		// built from just the two originals is then returned without running the superclass
		// comparison again. o is not cast here, so a wrapper of any type can get this result.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");

			// o is not cast here, so an ICompare of any type gets this result.
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}
		// Return values are discarded. Both calls are made for their effect only, before the
		// superclass comparison runs.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// refMap is handed on as is, so the superclass works against the same record of pairs.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try {
			FreeBSDUnitaryComputerSystemCompare obj = (FreeBSDUnitaryComputerSystemCompare) o;
		} catch (Exception ex) {

		}
		return results;
	}

	/**
	 * Returns false whatever includeDynamic and includeDeep are. The original is fetched only so
	 * it can be logged at trace level.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		final FreeBSDUnitaryComputerSystem thisOriginalObject = (FreeBSDUnitaryComputerSystem) this
				.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (FreeBSDUnitaryComputerSystem) this
				.getOriginalObject());
		return foundNotNullAttr;
	}

}
