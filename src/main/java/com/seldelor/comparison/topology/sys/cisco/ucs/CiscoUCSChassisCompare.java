/*
 * Decides whether two wrapped Cisco UCS chassis objects describe the same chassis, and lists their
 * attribute-by-attribute differences. similarObject tries ordered groups of identifying attributes
 * and returns true as soon as one whole group matches. compareObject starts from the results
 * ChassisCompare produces for the inherited attributes, then each compareAttribute_ helper adds at
 * most one PrimitiveCompareResults entry for a concrete attribute that differs. hasNotNullAttr
 * scans the same concrete attributes and reports whether any is set. equals and hashCode identify
 * a wrapper only by its object's guid, and every method reads the wrapped chassis through
 * getOriginalObject, so it must be set before any comparison runs.
 */
package com.seldelor.comparison.topology.sys.cisco.ucs;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.physpkg.ChassisCompare;
import com.seldelor.comparison.topology.phys.physpkg.PhysicalPackageCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSChassis;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends ChassisCompare so that compareObject can take the inherited chassis comparison from
 * super and append only the attributes the UCS chassis defines on top of it.
 */
public class CiscoUCSChassisCompare extends ChassisCompare {

	/**
	 * Shared by all instances; debug output traces each attribute's left and right values, and
	 * error output records every exception the comparison methods catch and swallow.
	 */
	private static Logger logger = LogFactory
			.getLogger(CiscoUCSChassisCompare.class);

	/**
	 * The chassis this wrapper compares; it stays null after the no-arg constructor until
	 * setOriginalObject is called, and every comparison method casts getOriginalObject() back to
	 * CiscoUCSChassis to read attributes.
	 */
	private CiscoUCSChassis originalObject = null;
	/**
	 * Wraps the given chassis directly; no cast is needed because the parameter is already typed
	 * as CiscoUCSChassis.
	 */
	public CiscoUCSChassisCompare(CiscoUCSChassis originalObject) {

		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject has to be called before equals,
	 * similarObject or compareObject give meaningful answers.
	 */
	public CiscoUCSChassisCompare() {
	}

	/**
	 * The cast throws ClassCastException for any ModelObject that is not a CiscoUCSChassis, and
	 * because it fails before the assignment the previously held object stays in place.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (CiscoUCSChassis) mo;
	}

	/**
	 * Returns the field typed as ModelObject to satisfy the ICompare contract; callers in this
	 * class cast it back to reach chassis getters.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their objects share a guid; the class of o is not checked, so
	 * any ICompare over an object with the same guid matches. A null o, a non-ICompare o, a
	 * missing original or a null guid on this side all raise inside the try and end as false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid, which agrees with equals because two equal wrappers always hold equal,
	 * non-null guids; when the original or its guid is missing, the inherited hashCode is used
	 * instead.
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
	 * Prints the class name and guid, falling back to the inherited toString when the original
	 * object is missing and the guid cannot be read.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Groups are tried in order: domainName, distinguishedName, originNode and machineName; then
	 * chassisUUID; then physicalPackage, name and relativePosition; then managedSystemName; then
	 * serialNumber, manufacturer and model; then systemBoardUUID; then managedSystemName again.
	 * Every check in a group must pass for that group to return true; when no group passes, the
	 * result is false.
	 */
	public boolean similarObject(ICompare obj) {
		// A null partner can never be similar, and this check runs before the logging below
		// dereferences obj.
		if (obj == null)
			return false;

		// Logging is wrapped in its own try so that a missing original or guid only produces an
		// error log and the attribute checks still run.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Once set, notSimilar makes each remaining block in the current group skip through its if
		// (!notSimilar) guard; it is reset to false at every group boundary so the next group
		// starts fresh.
		boolean notSimilar = false;

		//
		// Scalar attributes
		//

		//
		// domainName att
		//
		logger.debug("attribute name: domainName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// If this wrapper's original is null or not a chassis, the cast or call throws and
				// the catch below marks the group not similar.
				if (((CiscoUCSChassis) getOriginalObject()).hasDomainName()) {
					left = ((CiscoUCSChassis) getOriginalObject())
							.getDomainName();
					logger.debug("left=" + left);
				}

				// The partner's original is cast the same way; a partner wrapping any other model
				// type throws here in every group, so each group fails through its catch and the
				// method returns false.
				if (((CiscoUCSChassis) obj.getOriginalObject())
						.hasDomainName()) {
					right = ((CiscoUCSChassis) obj.getOriginalObject())
							.getDomainName();
					logger.debug("right=" + right);
				}

				// For this attribute, the check passes when neither side has a value or both values are equal.
				if (left == null && right == null) {
					// both absent
				} else if (!java.util.Objects.equals(left, right)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// A failed read counts as a mismatch rather than a pass, so an exception can never
				// make two objects look similar.
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		//
		// distinguishedName att
		//
		logger.debug("attribute name: distinguishedName");
		// Unlike domainName, distinguishedName is strict: both sides must have a value and the
		// values must be equal.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CiscoUCSChassis) getOriginalObject())
						.hasDistinguishedName()) {
					left = ((CiscoUCSChassis) getOriginalObject())
							.getDistinguishedName();
					logger.debug("left=" + left);
				}

				if (((CiscoUCSChassis) obj.getOriginalObject())
						.hasDistinguishedName()) {
					right = ((CiscoUCSChassis) obj.getOriginalObject())
							.getDistinguishedName();
					logger.debug("right=" + right);
				}

				// Absence on either side fails, including absence on both. Example: both chassis
				// lack distinguishedName, so left and right stay null, notSimilar becomes true,
				// and group one fails even though domainName passed.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(left.equals(right)))
						notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		//
		// originNode att
		//
		logger.debug("attribute name: originNode");
		// originNode follows the strict rule of distinguishedName, so a chassis without an origin
		// node can never match through group one.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CiscoUCSChassis) getOriginalObject()).hasOriginNode()) {
					left = ((CiscoUCSChassis) getOriginalObject())
							.getOriginNode();
					logger.debug("left=" + left);
				}

				if (((CiscoUCSChassis) obj.getOriginalObject()).hasOriginNode()) {
					right = ((CiscoUCSChassis) obj.getOriginalObject())
							.getOriginNode();
					logger.debug("right=" + right);
				}

				// Values are compared with equals, so distinct instances holding the same value
				// still pass.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(left.equals(right)))
						notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		//
		// machineName att
		//
		logger.debug("attribute name: machineName");
		// machineName is the second lenient attribute in group one; the rule is stated in the
		// comment inside this block.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CiscoUCSChassis) getOriginalObject()).hasMachineName()) {
					left = ((CiscoUCSChassis) getOriginalObject())
							.getMachineName();
					logger.debug("left=" + left);
				}

				if (((CiscoUCSChassis) obj.getOriginalObject())
						.hasMachineName()) {
					right = ((CiscoUCSChassis) obj.getOriginalObject())
							.getMachineName();
					logger.debug("right=" + right);
				}

				// This passes when both sides lack machineName or both values are equal, the same rule as domainName.
				if (left == null && right == null) {
					// both absent
				} else if (!java.util.Objects.equals(left, right)) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// Group one passes only when all four checks pass. Example: domainName missing on both
		// sides, distinguishedName and originNode present and equal, machineName equal on both
		// sides gives true here without the later groups being evaluated.
		if (!notSimilar)
			return true;

		// Clearing the flag lets the chassisUUID group run even though group one failed; without
		// it every later block would be skipped by its guard.
		notSimilar = false;
		
		
		//
		// chassisUUID att
		//
		logger.debug("attribute name: chassisUUID");
		// chassisUUID is a group on its own: a matching value on both sides is enough to call the
		// chassis similar.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CiscoUCSChassis) getOriginalObject()).hasChassisUUID()) {
					left = ((CiscoUCSChassis) getOriginalObject())
							.getChassisUUID();
					logger.debug("left=" + left);
				}

				if (((CiscoUCSChassis) obj.getOriginalObject())
						.hasChassisUUID()) {
					right = ((CiscoUCSChassis) obj.getOriginalObject())
							.getChassisUUID();
					logger.debug("right=" + right);
				}

				// A UUID present on only one side, or on neither, fails this group and the method
				// moves on to the physical package group.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(left.equals(right)))
						notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		
		// Returns as soon as the UUID alone identifies the chassis.
		if (!notSimilar)
			return true;

		notSimilar = false;
		
		
		//
		// physicalPackage att
		//
		logger.debug("attribute name: physicalPackage");
		// Group three needs physicalPackage, name and relativePosition to all pass;
		// physicalPackage is checked first, so a package mismatch skips the other two.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CiscoUCSChassis) getOriginalObject()).hasPhysicalPackage()) {
					left = ((CiscoUCSChassis) getOriginalObject())
							.getPhysicalPackage();
					logger.debug("left=" + left);
				}

				if (((CiscoUCSChassis) obj.getOriginalObject())
						.hasPhysicalPackage()) {
					right = ((CiscoUCSChassis) obj.getOriginalObject())
							.getPhysicalPackage();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Package similarity is delegated to PhysicalPackageCompare.similarObject on
					// fresh wrappers around each side's package, so it follows that class's rules
					// rather than plain equals.
					if (!(new PhysicalPackageCompare(
							((CiscoUCSChassis) getOriginalObject())
									.getPhysicalPackage()))
							.similarObject(new PhysicalPackageCompare(
									((CiscoUCSChassis) obj.getOriginalObject())
											.getPhysicalPackage())))
						notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		//
		// name att
		//
		logger.debug("attribute name: name");
		// name uses the strict rule: missing on either side fails group three.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CiscoUCSChassis) getOriginalObject()).hasName()) {
					left = ((CiscoUCSChassis) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if (((CiscoUCSChassis) obj.getOriginalObject()).hasName()) {
					right = ((CiscoUCSChassis) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(left.equals(right)))
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		//
		// relativePosition att
		//
		logger.debug("attribute name: relativePosition");
		// The has flags are read directly instead of storing values in Object variables, and both
		// sides must report a relative position for the check to continue.
		if (!notSimilar) {
			try {
				boolean left = ((CiscoUCSChassis) getOriginalObject()).hasRelativePosition();
				boolean right = ((CiscoUCSChassis) obj.getOriginalObject()).hasRelativePosition();

				if (left && right) {

					// Positions are compared with != rather than equals; for a primitive getter
					// this compares values, for an object-typed getter it compares identity.
					if ((((CiscoUCSChassis) getOriginalObject())
							.getRelativePosition()) != (((CiscoUCSChassis) obj
							.getOriginalObject()).getRelativePosition())) {
						notSimilar = true;
					} else {
						logger
								.debug("left="
										+ ((CiscoUCSChassis) getOriginalObject())
												.getRelativePosition()
										+ "; right="
										+ ((CiscoUCSChassis) obj
												.getOriginalObject())
												.getRelativePosition());
					}
				} else {
					// A relative position on only one side, or on neither, fails group three.
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// True only when package, name and relative position all matched; any single failure falls
		// through to the managedSystemName group.
		if (!notSimilar)
			return true;

		notSimilar = false;

		//
		// managedSystemName att
		//
		logger.debug("attribute name: managedSystemName");
		// managedSystemName alone forms group four, with the strict both-present-and-equal rule.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CiscoUCSChassis) getOriginalObject())
						.hasManagedSystemName()) {
					left = ((CiscoUCSChassis) getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}

				if (((CiscoUCSChassis) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((CiscoUCSChassis) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(left.equals(right)))
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// Returns on a managed system name match before the hardware identity checks are reached.
		if (!notSimilar)
			return true;

		notSimilar = false;

		//
		// serialNumber att
		//
		logger.debug("attribute name: serialNumber");
		// Group five needs serialNumber, manufacturer and model to all be present and equal;
		// serialNumber is checked first and its failure skips the other two.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CiscoUCSChassis) getOriginalObject()).hasSerialNumber()) {
					left = ((CiscoUCSChassis) getOriginalObject())
							.getSerialNumber();
					logger.debug("left=" + left);
				}

				if (((CiscoUCSChassis) obj.getOriginalObject())
						.hasSerialNumber()) {
					right = ((CiscoUCSChassis) obj.getOriginalObject())
							.getSerialNumber();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(left.equals(right)))
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		//
		// manufacturer att
		//
		logger.debug("attribute name: manufacturer");
		// manufacturer is reached only when the serial numbers matched.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CiscoUCSChassis) getOriginalObject()).hasManufacturer()) {
					left = ((CiscoUCSChassis) getOriginalObject())
							.getManufacturer();
					logger.debug("left=" + left);
				}

				if (((CiscoUCSChassis) obj.getOriginalObject())
						.hasManufacturer()) {
					right = ((CiscoUCSChassis) obj.getOriginalObject())
							.getManufacturer();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(left.equals(right)))
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		//
		// model att
		//
		logger.debug("attribute name: model");
		// model is reached only when both serial number and manufacturer matched.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CiscoUCSChassis) getOriginalObject()).hasModel()) {
					left = ((CiscoUCSChassis) getOriginalObject()).getModel();
					logger.debug("left=" + left);
				}

				if (((CiscoUCSChassis) obj.getOriginalObject()).hasModel()) {
					right = ((CiscoUCSChassis) obj.getOriginalObject())
							.getModel();
					logger.debug("right=" + right);
				}

				

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(left.equals(right)))
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}

		// Example: equal serial numbers and manufacturers but a model present on only one side
		// fails this group, and the next check is systemBoardUUID.
		if (!notSimilar)
			return true;

		notSimilar = false;

		//
		// systemBoardUUID att
		//
		logger.debug("attribute name: systemBoardUUID");
		// systemBoardUUID forms group six on its own, with the strict both-present-and-equal rule.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CiscoUCSChassis) getOriginalObject())
						.hasSystemBoardUUID()) {
					left = ((CiscoUCSChassis) getOriginalObject()).getSystemBoardUUID();
					
					logger.debug("left=" + left);
				}

				if (((CiscoUCSChassis) obj.getOriginalObject())
						.hasSystemBoardUUID()) {
					right = ((CiscoUCSChassis) obj.getOriginalObject()).getSystemBoardUUID();	
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(left.equals(right)))
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}

		// A matching system board UUID is enough to return true.
		if (!notSimilar)
			return true;

		notSimilar = false;

		//
		// managedSystemName att
		//
		logger.debug("attribute name: managedSystemName");
		// The last group tests managedSystemName with the same both-present-and-equal rule as
		// group four.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((CiscoUCSChassis) getOriginalObject())
						.hasManagedSystemName()) {
					left = ((CiscoUCSChassis) getOriginalObject()).getManagedSystemName();
					
					logger.debug("left=" + left);
				}

				if (((CiscoUCSChassis) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((CiscoUCSChassis) obj.getOriginalObject()).getManagedSystemName();	
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(left.equals(right)))
						notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}

		// Returns true when the final managedSystemName check passed.
		if (!notSimilar)
			return true;

		notSimilar = false;

		// Reached only when every group failed, so the two chassis are treated as different
		// objects.
		return false;
	}

	/**
	 * For has-flag attributes the flags alone decide presence: a value on one side only is
	 * recorded with null on the missing side, values on both sides are compared with !=, and equal
	 * values add nothing. An exception is logged and no entry is added, so the other attributes
	 * are still compared.
	 */
	void compareAttribute_configurationState(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		//
		// configurationState
		//
		try {

			boolean left = ((CiscoUCSChassis) getOriginalObject())
					.hasConfigurationState();
			boolean right = ((CiscoUCSChassis) obj.getOriginalObject())
					.hasConfigurationState();

			// An attribute absent on both sides is not a difference and never appears in results.
			if (!left && !right) {
				// Do Nothing
			} else if (!left && right) {
				// Example: left unset and right set records the pair (null, right value) under
				// "configurationState".
				results.addNestedResults("configurationState",
						new PrimitiveCompareResults(null,
								((CiscoUCSChassis) obj.getOriginalObject())
										.getConfigurationState()));
			} else if (left && !right) {
				// The mirrored case records the left value with null for the missing right side.
				results
						.addNestedResults(
								"configurationState",
								new PrimitiveCompareResults(
										((CiscoUCSChassis) getOriginalObject())
												.getConfigurationState(), null));
			} else if (((CiscoUCSChassis) getOriginalObject())
					.getConfigurationState() != ((CiscoUCSChassis) obj
					.getOriginalObject()).getConfigurationState()) {
				// Reached only when both sides have the value and != finds them different; for an
				// object-typed getter != compares identity, not content.
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = configurationState");
				results
						.addNestedResults(
								"configurationState",
								new PrimitiveCompareResults(
										((CiscoUCSChassis) getOriginalObject())
												.getConfigurationState(),
										((CiscoUCSChassis) obj
												.getOriginalObject())
												.getConfigurationState()));
			}

		} catch (Exception e) {
			// Swallowing the exception keeps compareObject running through the remaining
			// attributes; the cost is that this attribute silently drops out of the results.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * operationalPower is reported with the same has-flag pattern as configurationState, with at
	 * most one entry added under "operationalPower".
	 */
	void compareAttribute_operationalPower(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		//
		// operationalPower
		//
		try {

			boolean left = ((CiscoUCSChassis) getOriginalObject())
					.hasOperationalPower();
			boolean right = ((CiscoUCSChassis) obj.getOriginalObject())
					.hasOperationalPower();

			if (!left && !right) {
				// Do Nothing
			} else if (!left && right) {
				results.addNestedResults("operationalPower",
						new PrimitiveCompareResults(null,
								((CiscoUCSChassis) obj.getOriginalObject())
										.getOperationalPower()));
			} else if (left && !right) {
				results
						.addNestedResults(
								"operationalPower",
								new PrimitiveCompareResults(
										((CiscoUCSChassis) getOriginalObject())
												.getOperationalPower(), null));
			} else if (((CiscoUCSChassis) getOriginalObject())
					.getOperationalPower() != ((CiscoUCSChassis) obj
					.getOriginalObject()).getOperationalPower()) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = operationalPower");
				results
						.addNestedResults(
								"operationalPower",
								new PrimitiveCompareResults(
										((CiscoUCSChassis) getOriginalObject())
												.getOperationalPower(),
										((CiscoUCSChassis) obj
												.getOriginalObject())
												.getOperationalPower()));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * operability follows the has-flag pattern: one entry when presence differs or when != finds
	 * the two values different.
	 */
	void compareAttribute_operability(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		//
		// operability
		//
		try {

			boolean left = ((CiscoUCSChassis) getOriginalObject())
					.hasOperability();
			boolean right = ((CiscoUCSChassis) obj.getOriginalObject())
					.hasOperability();

			if (!left && !right) {
				// Do Nothing
			} else if (!left && right) {
				results.addNestedResults("operability",
						new PrimitiveCompareResults(null,
								((CiscoUCSChassis) obj.getOriginalObject())
										.getOperability()));
			} else if (left && !right) {
				results.addNestedResults("operability",
						new PrimitiveCompareResults(
								((CiscoUCSChassis) getOriginalObject())
										.getOperability(), null));
			} else if (((CiscoUCSChassis) getOriginalObject()).getOperability() != ((CiscoUCSChassis) obj
					.getOriginalObject()).getOperability()) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = operability");
				results.addNestedResults("operability",
						new PrimitiveCompareResults(
								((CiscoUCSChassis) getOriginalObject())
										.getOperability(), ((CiscoUCSChassis) obj
										.getOriginalObject()).getOperability()));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * operationalState uses the has-flag pattern; presence on both sides with equal values adds
	 * nothing.
	 */
	void compareAttribute_operationalState(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		//
		// operationalState
		//
		try {

			boolean left = ((CiscoUCSChassis) getOriginalObject())
					.hasOperationalState();
			boolean right = ((CiscoUCSChassis) obj.getOriginalObject())
					.hasOperationalState();

			if (!left && !right) {
				// Do Nothing
			} else if (!left && right) {
				results.addNestedResults("operationalState",
						new PrimitiveCompareResults(null,
								((CiscoUCSChassis) obj.getOriginalObject())
										.getOperationalState()));
			} else if (left && !right) {
				results
						.addNestedResults(
								"operationalState",
								new PrimitiveCompareResults(
										((CiscoUCSChassis) getOriginalObject())
												.getOperationalState(), null));
			} else if (((CiscoUCSChassis) getOriginalObject())
					.getOperationalState() != ((CiscoUCSChassis) obj
					.getOriginalObject()).getOperationalState()) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = operationalState");
				results
						.addNestedResults(
								"operationalState",
								new PrimitiveCompareResults(
										((CiscoUCSChassis) getOriginalObject())
												.getOperationalState(),
										((CiscoUCSChassis) obj
												.getOriginalObject())
												.getOperationalState()));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * performance uses the has-flag pattern; the entry key is "performance", and null marks the
	 * side that lacks the value.
	 */
	void compareAttribute_performance(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		//
		// performance
		//
		try {

			boolean left = ((CiscoUCSChassis) getOriginalObject())
					.hasPerformance();
			boolean right = ((CiscoUCSChassis) obj.getOriginalObject())
					.hasPerformance();

			if (!left && !right) {
				// Do Nothing
			} else if (!left && right) {
				results.addNestedResults("performance",
						new PrimitiveCompareResults(null,
								((CiscoUCSChassis) obj.getOriginalObject())
										.getPerformance()));
			} else if (left && !right) {
				results
						.addNestedResults(
								"performance",
								new PrimitiveCompareResults(
										((CiscoUCSChassis) getOriginalObject())
												.getPerformance(), null));
			} else if (((CiscoUCSChassis) getOriginalObject()).getPerformance() != ((CiscoUCSChassis) obj
					.getOriginalObject()).getPerformance()) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = performance");
				results
						.addNestedResults(
								"performance",
								new PrimitiveCompareResults(
										((CiscoUCSChassis) getOriginalObject())
												.getPerformance(),
										((CiscoUCSChassis) obj
												.getOriginalObject())
												.getPerformance()));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * power uses the has-flag pattern, recording null for whichever side lacks the attribute.
	 */
	void compareAttribute_power(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		//
		// power
		//
		try {
			boolean left = ((CiscoUCSChassis) getOriginalObject()).hasPower();
			boolean right = ((CiscoUCSChassis) obj.getOriginalObject())
					.hasPower();

			if (!left && !right) {
				// Do Nothing
			} else if (!left && right) {
				results.addNestedResults("power", new PrimitiveCompareResults(
						null, ((CiscoUCSChassis) obj.getOriginalObject())
								.getPower()));
			} else if (left && !right) {
				results.addNestedResults("power", new PrimitiveCompareResults(
						((CiscoUCSChassis) getOriginalObject()).getPower(),
						null));
			} else if (((CiscoUCSChassis) getOriginalObject()).getPower() != ((CiscoUCSChassis) obj
					.getOriginalObject()).getPower()) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = power");
				results
						.addNestedResults(
								"power",
								new PrimitiveCompareResults(
										((CiscoUCSChassis) getOriginalObject())
												.getPower(),
										((CiscoUCSChassis) obj
												.getOriginalObject())
												.getPower()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * presence uses the has-flag pattern; an exception while reading either side is logged and
	 * leaves no "presence" entry.
	 */
	void compareAttribute_presence(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		//
		// presence
		//
		try {
			boolean left = ((CiscoUCSChassis) getOriginalObject()).hasPresence();
			boolean right = ((CiscoUCSChassis) obj.getOriginalObject())
					.hasPresence();

			if (!left && !right) {
				// Do Nothing
			} else if (!left && right) {
				results.addNestedResults("presence",
						new PrimitiveCompareResults(null,
								((CiscoUCSChassis) obj.getOriginalObject())
										.getPresence()));
			} else if (left && !right) {
				results.addNestedResults("presence",
						new PrimitiveCompareResults(
								((CiscoUCSChassis) getOriginalObject())
										.getPresence(), null));
			} else if (((CiscoUCSChassis) getOriginalObject()).getPresence() != ((CiscoUCSChassis) obj
					.getOriginalObject()).getPresence()) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = presence");
				results.addNestedResults(
						"presence",
						new PrimitiveCompareResults(
								((CiscoUCSChassis) getOriginalObject())
										.getPresence(),
								((CiscoUCSChassis) obj.getOriginalObject())
										.getPresence()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * thermal uses the has-flag pattern, with != deciding whether two present values differ.
	 */
	void compareAttribute_thermal(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		//
		// thermal
		//
		try {
			boolean left = ((CiscoUCSChassis) getOriginalObject()).hasThermal();
			boolean right = ((CiscoUCSChassis) obj.getOriginalObject())
					.hasThermal();

			if (!left && !right) {
				// Do Nothing
			} else if (!left && right) {
				results.addNestedResults("thermal",
						new PrimitiveCompareResults(null,
								((CiscoUCSChassis) obj.getOriginalObject())
										.getThermal()));
			} else if (left && !right) {
				results.addNestedResults("thermal",
						new PrimitiveCompareResults(
								((CiscoUCSChassis) getOriginalObject())
										.getThermal(), null));
			} else if (((CiscoUCSChassis) getOriginalObject()).getThermal() != ((CiscoUCSChassis) obj
					.getOriginalObject()).getThermal()) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = thermal");
				results
						.addNestedResults(
								"thermal",
								new PrimitiveCompareResults(
										((CiscoUCSChassis) getOriginalObject())
												.getThermal(),
										((CiscoUCSChassis) obj
												.getOriginalObject())
												.getThermal()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * voltage uses the has-flag pattern; because != is used, two present values count as equal
	 * only when != finds no difference.
	 */
	void compareAttribute_voltage(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		//
		// voltage
		//
		try {
			boolean left = ((CiscoUCSChassis) getOriginalObject())
					.hasVoltage();
			boolean right = ((CiscoUCSChassis) obj.getOriginalObject())
					.hasVoltage();

			if (!left && !right) {
				// Do Nothing
			} else if (!left && right) {
				results.addNestedResults("voltage",
						new PrimitiveCompareResults(null,
								((CiscoUCSChassis) obj.getOriginalObject())
										.getVoltage()));
			} else if (left && !right) {
				results.addNestedResults("voltage",
						new PrimitiveCompareResults(
								((CiscoUCSChassis) getOriginalObject())
										.getVoltage(), null));
			} else if (((CiscoUCSChassis) getOriginalObject()).getVoltage() != ((CiscoUCSChassis) obj
					.getOriginalObject()).getVoltage()) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = voltage");
				results
						.addNestedResults(
								"voltage",
								new PrimitiveCompareResults(
										((CiscoUCSChassis) getOriginalObject())
												.getVoltage(),
										((CiscoUCSChassis) obj
												.getOriginalObject())
												.getVoltage()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value attributes use equals: each side's value is read only when its has flag is set, so a
	 * flag that is set with a null value is treated like an absent attribute. Unlike
	 * similarObject, absence on both sides is not a difference here, and distinct instances
	 * holding equal values add no entry.
	 */
	void compareAttribute_distinguishedName(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//
		// distinguishedName
		//
		try {

			Object left = null;
			Object right = null;

			// Only the has flag gates the read; the null checks below then cover both a missing
			// flag and a null value.
			if (((CiscoUCSChassis) getOriginalObject()).hasDistinguishedName()) {
				left = ((CiscoUCSChassis) getOriginalObject())
						.getDistinguishedName();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSChassis) obj.getOriginalObject())
					.hasDistinguishedName()) {
				right = ((CiscoUCSChassis) obj.getOriginalObject())
						.getDistinguishedName();
				logger.debug("right=" + right);
			}

			// Both values null means nothing to report.
			if (left == null && right == null) {
				// Do nothing
			} else if (left == null) {
				// A value on the right only is recorded as (null, right).
				results.addNestedResults("distinguishedName",
						new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("distinguishedName",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				// Both values are non-null here, so left.equals(right) cannot throw a
				// NullPointerException.
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = distinguishedName");
				results.addNestedResults("distinguishedName",
						new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			// An exception while reading either side is logged and this attribute is left out of
			// the results.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * domainName is reported with the value pattern of distinguishedName, so a null domain name on
	 * both sides adds nothing, even though similarObject's group one also accepts that case.
	 */
	void compareAttribute_domainName(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//
		// domainName
		//
		try {

			Object left = null;
			Object right = null;

			if (((CiscoUCSChassis) getOriginalObject()).hasDomainName()) {
				left = ((CiscoUCSChassis) getOriginalObject()).getDomainName();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSChassis) obj.getOriginalObject()).hasDomainName()) {
				right = ((CiscoUCSChassis) obj.getOriginalObject())
						.getDomainName();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Do nothing
			} else if (left == null) {
				results.addNestedResults("domainName",
						new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("domainName",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = domainName");
				results.addNestedResults("domainName",
						new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * id uses the value pattern; it is compared like any other attribute and does not decide
	 * identity, which equals takes from the guid.
	 */
	void compareAttribute_id(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//
		// id
		//
		try {

			Object left = null;
			Object right = null;

			if (((CiscoUCSChassis) getOriginalObject()).hasId()) {
				left = ((CiscoUCSChassis) getOriginalObject()).getId();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSChassis) obj.getOriginalObject()).hasId()) {
				right = ((CiscoUCSChassis) obj.getOriginalObject()).getId();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Do nothing
			} else if (left == null) {
				results.addNestedResults("id", new PrimitiveCompareResults(
						null, right));
			} else if (right == null) {
				results.addNestedResults("id", new PrimitiveCompareResults(
						left, null));
			} else if (!left.equals(right)) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = id");
				results.addNestedResults("id", new PrimitiveCompareResults(
						left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * machineName uses the value pattern: an entry is added when only one side has a non-null name
	 * or when the two names differ under equals.
	 */
	void compareAttribute_machineName(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//
		// machineName
		//
		try {

			Object left = null;
			Object right = null;

			if (((CiscoUCSChassis) getOriginalObject()).hasMachineName()) {
				left = ((CiscoUCSChassis) getOriginalObject()).getMachineName();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSChassis) obj.getOriginalObject()).hasMachineName()) {
				right = ((CiscoUCSChassis) obj.getOriginalObject())
						.getMachineName();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Do nothing
			} else if (left == null) {
				results.addNestedResults("machineName",
						new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("machineName",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = machineName");
				results.addNestedResults("machineName",
						new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * originNode uses the value pattern, so a set flag with a null value on one side and no flag
	 * on the other adds nothing.
	 */
	void compareAttribute_originNode(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//
		// originNode
		//
		try {

			Object left = null;
			Object right = null;

			if (((CiscoUCSChassis) getOriginalObject()).hasOriginNode()) {
				left = ((CiscoUCSChassis) getOriginalObject()).getOriginNode();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSChassis) obj.getOriginalObject()).hasOriginNode()) {
				right = ((CiscoUCSChassis) obj.getOriginalObject())
						.getOriginNode();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Do nothing
			} else if (left == null) {
				results.addNestedResults("originNode",
						new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("originNode",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = originNode");
				results.addNestedResults("originNode",
						new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * activeStatus uses the has-flag pattern with != rather than the equals-based value pattern
	 * used by the version attributes below.
	 */
	void compareAttribute_activeStatus(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//
		// activeStatus
		//
		try {

			boolean left = ((CiscoUCSChassis) getOriginalObject())
					.hasActiveStatus();
			boolean right = ((CiscoUCSChassis) obj.getOriginalObject())
					.hasActiveStatus();

			if (!left && !right) {
				// Do Nothing
			} else if (!left && right) {
				results.addNestedResults("activeStatus",
						new PrimitiveCompareResults(null,
								((CiscoUCSChassis) obj.getOriginalObject())
										.getActiveStatus()));
			} else if (left && !right) {
				results.addNestedResults("activeStatus",
						new PrimitiveCompareResults(
								((CiscoUCSChassis) getOriginalObject())
										.getActiveStatus(), null));
			} else if (((CiscoUCSChassis) getOriginalObject())
					.getActiveStatus() != ((CiscoUCSChassis) obj
					.getOriginalObject()).getActiveStatus()) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = activeStatus");
				results.addNestedResults("activeStatus",
						new PrimitiveCompareResults(
								((CiscoUCSChassis) getOriginalObject())
										.getActiveStatus(),
								((CiscoUCSChassis) obj.getOriginalObject())
										.getActiveStatus()));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * backupVersion uses the value pattern, recording null for whichever side lacks a non-null
	 * version.
	 */
	void compareAttribute_backupVersion(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//
		// backupVersion
		//
		try {

			Object left = null;
			Object right = null;

			if (((CiscoUCSChassis) getOriginalObject()).hasBackupVersion()) {
				left = ((CiscoUCSChassis) getOriginalObject())
						.getBackupVersion();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSChassis) obj.getOriginalObject()).hasBackupVersion()) {
				right = ((CiscoUCSChassis) obj.getOriginalObject())
						.getBackupVersion();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Do nothing
			} else if (left == null) {
				results.addNestedResults("backupVersion",
						new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("backupVersion",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = backupVersion");
				results.addNestedResults("backupVersion",
						new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * managementControllerDN uses the value pattern; its entry key matches the attribute name used
	 * in the debug message.
	 */
	void compareAttribute_managementControllerDN(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//
		// managementControllerDN
		//
		try {

			Object left = null;
			Object right = null;

			if (((CiscoUCSChassis) getOriginalObject()).hasManagementControllerDN()) {
				left = ((CiscoUCSChassis) getOriginalObject())
						.getManagementControllerDN();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSChassis) obj.getOriginalObject()).hasManagementControllerDN()) {
				right = ((CiscoUCSChassis) obj.getOriginalObject())
						.getManagementControllerDN();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Do nothing
			} else if (left == null) {
				results.addNestedResults("managementControllerDN",
						new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("managementControllerDN",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = managementControllerDN");
				results.addNestedResults("managementControllerDN",
						new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * runningVersion uses the value pattern; equal version values held in distinct instances add
	 * no entry.
	 */
	void compareAttribute_runningVersion(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//
		// runningVersion
		//
		try {

			Object left = null;
			Object right = null;

			if (((CiscoUCSChassis) getOriginalObject()).hasRunningVersion()) {
				left = ((CiscoUCSChassis) getOriginalObject())
						.getRunningVersion();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSChassis) obj.getOriginalObject()).hasRunningVersion()) {
				right = ((CiscoUCSChassis) obj.getOriginalObject())
						.getRunningVersion();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Do nothing
			} else if (left == null) {
				results.addNestedResults("runningVersion",
						new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("runningVersion",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = runningVersion");
				results.addNestedResults("runningVersion",
						new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * startupVersion uses the value pattern, adding at most one "startupVersion" entry.
	 */
	void compareAttribute_startupVersion(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//
		// startupVersion
		//
		try {

			Object left = null;
			Object right = null;

			if (((CiscoUCSChassis) getOriginalObject()).hasStartupVersion()) {
				left = ((CiscoUCSChassis) getOriginalObject())
						.getStartupVersion();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSChassis) obj.getOriginalObject()).hasStartupVersion()) {
				right = ((CiscoUCSChassis) obj.getOriginalObject())
						.getStartupVersion();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Do nothing
			} else if (left == null) {
				results.addNestedResults("startupVersion",
						new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("startupVersion",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = startupVersion");
				results.addNestedResults("startupVersion",
						new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * updateStatus uses the has-flag pattern, so whether two present statuses differ is decided by
	 * !=.
	 */
	void compareAttribute_updateStatus(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//
		// updateStatus
		//
		try {

			boolean left = ((CiscoUCSChassis) getOriginalObject())
					.hasUpdateStatus();
			boolean right = ((CiscoUCSChassis) obj.getOriginalObject())
					.hasUpdateStatus();

			if (!left && !right) {
				// Do Nothing
			} else if (!left && right) {
				results.addNestedResults("updateStatus",
						new PrimitiveCompareResults(null,
								((CiscoUCSChassis) obj.getOriginalObject())
										.getUpdateStatus()));
			} else if (left && !right) {
				results.addNestedResults("updateStatus",
						new PrimitiveCompareResults(
								((CiscoUCSChassis) getOriginalObject())
										.getUpdateStatus(), null));
			} else if (((CiscoUCSChassis) getOriginalObject())
					.getUpdateStatus() != ((CiscoUCSChassis) obj
					.getOriginalObject()).getUpdateStatus()) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = updateStatus");
				results.addNestedResults("updateStatus",
						new PrimitiveCompareResults(
								((CiscoUCSChassis) getOriginalObject())
										.getUpdateStatus(),
								((CiscoUCSChassis) obj.getOriginalObject())
										.getUpdateStatus()));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * updateVersion uses the value pattern and is the last concrete attribute compareObject
	 * checks.
	 */
	void compareAttribute_updateVersion(CiscoUCSChassisCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		//
		// updateVersion
		//
		try {

			Object left = null;
			Object right = null;

			if (((CiscoUCSChassis) getOriginalObject()).hasUpdateVersion()) {
				left = ((CiscoUCSChassis) getOriginalObject())
						.getUpdateVersion();
				logger.debug("left=" + left);
			}

			if (((CiscoUCSChassis) obj.getOriginalObject()).hasUpdateVersion()) {
				right = ((CiscoUCSChassis) obj.getOriginalObject())
						.getUpdateVersion();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// Do nothing
			} else if (left == null) {
				results.addNestedResults("updateVersion",
						new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("updateVersion",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger
						.debug("com.seldelor.comparison.topology.sys.cisco.ucs.CiscoUCSChassisCompare - Diff = updateVersion");
				results.addNestedResults("updateVersion",
						new PrimitiveCompareResults(left, right));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Starts a top-level comparison with a new, empty TwoDimensionalMap, so records of compared
	 * pairs from earlier calls cannot short-circuit this one.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Flow: skip pairs already present in refMap, load both objects' attributes, take the
	 * inherited comparison from ChassisCompare, then, when o is also a CiscoUCSChassisCompare, run
	 * the 21 concrete attribute checks into that same results object. includeDynamic, includeDeep
	 * and refMap are passed on to super and to every helper.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// Both interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		// The guid lookups sit in a try so that a failure while building the log message does not
		// stop the comparison.
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Assigned only after the cast below succeeds; the helpers need a CiscoUCSChassisCompare
		// partner.
		CiscoUCSChassisCompare obj;

		//
		// Are This and That already compared in a recursive context?
		// If yes, then short-circuit this recursive look-up call.
		//

		if (refMap.get(this, o) != null) {

			// A pair already in refMap gets an empty result holding only the two objects, not a
			// repeat of the differences. o is not cast here, so this holds for any compare type.
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			// This early return also skips getAllAttributes and every attribute comparison for the
			// pair.
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}

		//
		// Load all attributes of both objects before comparing
		//
		thisOriginalObject.getAllAttributes();
		// Both loads run before super.compareObject and before the has checks in the helpers, so
		// the inherited and the concrete comparisons all work on the loaded attribute values.
		thatOriginalObject.getAllAttributes();
		
		// The inherited chassis comparison produces the results object that every concrete helper
		// below appends to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);

		try {
			// A partner of another compare type cannot supply CiscoUCSChassis values, so the cast
			// failure returns only the inherited results and no concrete attribute is compared.
			obj = (CiscoUCSChassisCompare) o;
		} catch (Exception ex) {
			return (results);
		}

		//
		// TODO: make this more generic
		//

		//
		// Concrete class attributes
		//

		//
		// 1. configurationState attribute
		//
		compareAttribute_configurationState(obj, results, includeDynamic,
				includeDeep, refMap);

		
		//
		// 2. operationalPower attribute
		//
		compareAttribute_operationalPower(obj, results, includeDynamic,
				includeDeep, refMap);


		//
		// 3. operability attribute
		//
		compareAttribute_operability(obj, results, includeDynamic,
				includeDeep, refMap);

		//
		// 4. operationalState attribute
		//
		compareAttribute_operationalState(obj, results, includeDynamic,
				includeDeep, refMap);

		//
		// 5. performance attribute
		//
		compareAttribute_performance(obj, results, includeDynamic,
				includeDeep, refMap);

		//
		// 6. power attribute
		//
		compareAttribute_power(obj, results, includeDynamic,
				includeDeep, refMap);

		//
		// 7. presence attribute
		//
		compareAttribute_presence(obj, results, includeDynamic,
				includeDeep, refMap);

		//
		// 8. thermal attribute
		//
		compareAttribute_thermal(obj, results, includeDynamic,
				includeDeep, refMap);

		//
		// 9. voltage attribute
		//
		compareAttribute_voltage(obj, results, includeDynamic,
				includeDeep, refMap);

		//
		// 10. distinguishedName attribute
		//
		compareAttribute_distinguishedName(obj, results, includeDynamic,
				includeDeep, refMap);

		//
		// 11. domainName attribute
		//
		compareAttribute_domainName(obj, results, includeDynamic,
				includeDeep, refMap);

		//
		// 12. id attribute
		//
		compareAttribute_id(obj, results, includeDynamic,
				includeDeep, refMap);

		//
		// 13. machineName attribute
		//
		compareAttribute_machineName(obj, results, includeDynamic,
				includeDeep, refMap);

		//
		// 14. originNode attribute
		//
		compareAttribute_originNode(obj, results, includeDynamic,
				includeDeep, refMap);		
		
		//
		// 15. activeStatus attribute
		//
		compareAttribute_activeStatus(obj, results, includeDynamic,
				includeDeep, refMap);

		//
		// 16. backupVersion attribute
		//
		compareAttribute_backupVersion(obj, results, includeDynamic,
				includeDeep, refMap);		
		
		//
		// 17. managementControllerDN attribute
		//
		compareAttribute_managementControllerDN(obj, results, includeDynamic,
				includeDeep, refMap);

		//
		// 18. runningVersion attribute
		//
		compareAttribute_runningVersion(obj, results, includeDynamic,
				includeDeep, refMap);		

		//
		// 19. startupVersion attribute
		//
		compareAttribute_startupVersion(obj, results, includeDynamic,
				includeDeep, refMap);		

		//
		// 20. updateStatus attribute
		//
		compareAttribute_updateStatus(obj, results, includeDynamic,
				includeDeep, refMap);		
		
		//
		// 21. updateVersion attribute
		//
		compareAttribute_updateVersion(obj, results, includeDynamic,
				includeDeep, refMap);		
		
		// Each of the 21 helpers adds at most one entry, so zero to 21 concrete entries sit
		// alongside whatever super.compareObject recorded.
		return (results);
	}

	/** Has not null attribute implementation */

	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Returns true as soon as one of the 21 concrete attributes is found set, checking them in
		// the same order compareObject compares them; inherited attributes are not inspected here.
		boolean foundNotNullAttr = false;


		// obj is used only to print the object in the trace message below.
		ModelObject obj;
		obj = getOriginalObject();

		logger
				.trace("hasNotNullAttr() - this original object: "
						+ (CiscoUCSChassis) obj);

		// Any exception from a cast or getter lands in the catch at the end, which leads to a
		// false result.
		try {

			// For has-flag attributes (configurationState through voltage, plus activeStatus and
			// updateStatus) the flag alone counts as set, and the value itself is not checked for
			// null.
			if (((CiscoUCSChassis) getOriginalObject())
					.hasConfigurationState()) {
				logger
						.trace("configurationState="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getConfigurationState());				
					// Returning at the first hit means the trace shows only the first set
					// attribute, not all of them.
					foundNotNullAttr = true;
					logger.trace("configurationState is not null");
					return foundNotNullAttr;				
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasOperationalPower()) {
				logger
						.trace("operationalPower="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getOperationalPower());				
					foundNotNullAttr = true;
					logger.trace("operationalPower is not null");
					return foundNotNullAttr;				
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasOperability()) {
				logger
						.trace("operability="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getOperability());				
					foundNotNullAttr = true;
					logger.trace("operability is not null");
					return foundNotNullAttr;				
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasOperationalState()) {
				logger
						.trace("operationalState="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getOperationalState());				
					foundNotNullAttr = true;
					logger.trace("operationalState is not null");
					return foundNotNullAttr;				
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasPerformance()) {
				logger
						.trace("performance="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getPerformance());				
					foundNotNullAttr = true;
					logger.trace("performance is not null");
					return foundNotNullAttr;				
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasPower()) {
				logger
						.trace("power="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getPower());				
					foundNotNullAttr = true;
					logger.trace("power is not null");
					return foundNotNullAttr;				
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasPresence()) {
				logger
						.trace("presence="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getPresence());				
					foundNotNullAttr = true;
					logger.trace("presence is not null");
					return foundNotNullAttr;				
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasThermal()) {
				logger
						.trace("thermal="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getThermal());				
					foundNotNullAttr = true;
					logger.trace("thermal is not null");
					return foundNotNullAttr;				
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasVoltage()) {
				logger
						.trace("voltage="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getVoltage());				
					foundNotNullAttr = true;
					logger.trace("voltage is not null");
					return foundNotNullAttr;				
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasDistinguishedName()) {
				logger
						.trace("distinguishedName="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getDistinguishedName());
				// Value attributes also need a non-null value; a set flag with a null value falls
				// through to the next attribute. Example: only distinguishedName is flagged and
				// its value is null, so every check fails and the result is false.
				if (((CiscoUCSChassis) getOriginalObject())
						.getDistinguishedName() != null) {
					foundNotNullAttr = true;
					logger.trace("distinguishedName is not null");
					return foundNotNullAttr;
				}
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasDomainName()) {
				logger
						.trace("domainName="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getDomainName());
				if (((CiscoUCSChassis) getOriginalObject())
						.getDomainName() != null) {
					foundNotNullAttr = true;
					logger.trace("domainName is not null");
					return foundNotNullAttr;
				}
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasId()) {
				logger
						.trace("id="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getId());
				if (((CiscoUCSChassis) getOriginalObject())
						.getId() != null) {
					foundNotNullAttr = true;
					logger.trace("id is not null");
					return foundNotNullAttr;
				}
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasMachineName()) {
				logger
						.trace("machineName="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getMachineName());
				if (((CiscoUCSChassis) getOriginalObject())
						.getMachineName() != null) {
					foundNotNullAttr = true;
					logger.trace("machineName is not null");
					return foundNotNullAttr;
				}
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasOriginNode()) {
				logger
						.trace("originNode="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getOriginNode());
				if (((CiscoUCSChassis) getOriginalObject())
						.getOriginNode() != null) {
					foundNotNullAttr = true;
					logger.trace("originNode is not null");
					return foundNotNullAttr;
				}
			}

			// activeStatus goes back to the flag-only rule, between the value attributes around
			// it.
			if (((CiscoUCSChassis) getOriginalObject())
					.hasActiveStatus()) {
				logger
						.trace("activeStatus="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getActiveStatus());				
					foundNotNullAttr = true;
					logger.trace("activeStatus is not null");
					return foundNotNullAttr;				
			}

			// backupVersion counts only when its flag is set and its value is non-null.
			if (((CiscoUCSChassis) getOriginalObject())
					.hasBackupVersion()) {
				logger
						.trace("backupVersion="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getBackupVersion());
				if (((CiscoUCSChassis) getOriginalObject())
						.getBackupVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("backupVersion is not null");
					return foundNotNullAttr;
				}
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasManagementControllerDN()) {
				logger
						.trace("managementControllerDN="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getManagementControllerDN());
				if (((CiscoUCSChassis) getOriginalObject())
						.getManagementControllerDN() != null) {
					foundNotNullAttr = true;
					logger.trace("managementControllerDN is not null");
					return foundNotNullAttr;
				}
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasRunningVersion()) {
				logger
						.trace("runningVersion="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getRunningVersion());
				if (((CiscoUCSChassis) getOriginalObject())
						.getRunningVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("runningVersion is not null");
					return foundNotNullAttr;
				}
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasStartupVersion()) {
				logger
						.trace("startupVersion="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getStartupVersion());
				if (((CiscoUCSChassis) getOriginalObject())
						.getStartupVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("startupVersion is not null");
					return foundNotNullAttr;
				}
			}

			// updateStatus counts as soon as its flag is set.
			if (((CiscoUCSChassis) getOriginalObject())
					.hasUpdateStatus()) {
				logger
						.trace("updateStatus="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getUpdateStatus());				
					foundNotNullAttr = true;
					logger.trace("updateStatus is not null");
					return foundNotNullAttr;				
			}

			if (((CiscoUCSChassis) getOriginalObject())
					.hasUpdateVersion()) {
				logger
						.trace("updateVersion="
								+ ((CiscoUCSChassis) getOriginalObject())
										.getUpdateVersion());
				if (((CiscoUCSChassis) getOriginalObject())
						.getUpdateVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("updateVersion is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// Every path that finds a set attribute returns at once, so after an exception
			// foundNotNullAttr is still false and the method reports no set attribute.
			logger.error(e.toString(), e);
		}
		// False when none of the 21 concrete attributes is set under the rules above.
		return (foundNotNullAttr);
	}

}
