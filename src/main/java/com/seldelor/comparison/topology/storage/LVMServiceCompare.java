/*
 * Wraps one LVMService so it can be matched and compared against another wrapper, with identity
 * (equals, hashCode, toString) resting on the wrapped object's guid. similarObject tries a fixed
 * sequence of attribute groups and answers true as soon as one whole group matches on both sides.
 * Nested references are handed to the compare classes for service access points, computer systems,
 * IP addresses and software servers. compareObject stops early for a pair already recorded in the
 * shared refMap and otherwise hands the attribute-level work to ServiceCompare. The wrapped object
 * must be set, by constructor or setOriginalObject, before these calls; without it equals,
 * hashCode, toString and similarObject fall back to false or the inherited behavior.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.ServiceAccessPointCompare;
import com.seldelor.comparison.topology.sys.ServiceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.LVMService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class LVMServiceCompare extends ServiceCompare {

	private static Logger logger = LogFactory
			.getLogger(LVMServiceCompare.class);
	/**
	 * Held as the concrete LVMService so similarObject can call its has/get accessors after a
	 * cast; null until a constructor or setOriginalObject sets it.
	 */
	private LVMService originalObject = null;

	public LVMServiceCompare(LVMService obj) {
		originalObject = obj;
	};

	public LVMServiceCompare() {
	};

	/**
	 * Throws ClassCastException if mo is not an LVMService, and the previously held object is then
	 * left in place.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (LVMService) mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects share a guid, whatever the wrapper class;
	 * a null or non-ICompare argument, or a missing object or guid on this side, makes the cast or
	 * call throw and yields false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj;
			thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Hashes the guid, so wrappers that equals treats as equal get the same hash; without an
	 * object or guid it falls back to the identity hash.
	 */
	public int hashCode() {
		int hashCode = 0;
		try {
			ModelObject thisOrig = this.getOriginalObject();
			hashCode = thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			hashCode = super.hashCode();
		}
		return hashCode;
	}

	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Tries identifying groups in order: primarySAP; host with name; managedSystemName; openId;
	 * ipAddress with portNumber; then connectsTo, ipAddress and portNumber together. The first
	 * group whose attributes are all present on both sides and match returns true, and a failed
	 * group resets notSimilar so the next one starts fresh. Example: with no primarySAP or host
	 * but equal managedSystemName, the first two groups fail and the third returns true.
	 */
	public boolean similarObject(ICompare obj) {

		// A non-null obj that wraps something other than an LVMService makes the casts below
		// throw, and each group catches that as a mismatch.
		if (obj == null) {
			return false;
		}

		// Logging only; a missing object or guid is logged and the comparison still goes on.
		try {
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;
		// compare attribute: primarySAP
		logger.debug("attribute name: primarySAP");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LVMService) this.getOriginalObject()).hasPrimarySAP()) {
					left = ((LVMService) this.getOriginalObject())
							.getPrimarySAP();
					logger.debug("left=" + left);
				}
				if (((LVMService) obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((LVMService) obj.getOriginalObject())
							.getPrimarySAP();
					logger.debug("right=" + right);
				}
				// An attribute absent on either side counts as a mismatch, so two services that
				// both lack primarySAP are not matched by this group.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// The access points are wrapped in their own compare objects and matched by
					// ServiceAccessPointCompare's similarity rules, not by guid.
					if (!((new ServiceAccessPointCompare(
							((LVMService) this.getOriginalObject())
									.getPrimarySAP()))
							.similarObject(new ServiceAccessPointCompare(
									((LVMService) obj.getOriginalObject())
											.getPrimarySAP())))) {
						notSimilar = true;
					}

				}

			} catch (Exception e) {
				// Any exception, such as a failed cast, fails only this group instead of ending
				// the whole test.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		// A matching primarySAP is enough on its own.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// compare attribute: host
		logger.debug("attribute name: host");
		// No early return follows host: its result gates the name group, so host and name must
		// both match for this pair of attributes to succeed.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LVMService) this.getOriginalObject()).hasHost()) {
					left = ((LVMService) this.getOriginalObject()).getHost();
					logger.debug("left=" + left);
				}
				if (((LVMService) obj.getOriginalObject()).hasHost()) {
					right = ((LVMService) obj.getOriginalObject()).getHost();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!((new ComputerSystemCompare(
							((LVMService) this.getOriginalObject()).getHost()))
							.similarObject(new ComputerSystemCompare(
									((LVMService) obj.getOriginalObject())
											.getHost())))) {
						notSimilar = true;
					}

				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		// compare attribute: name
		logger.debug("attribute name: name");
		// Skipped when host already failed; notSimilar then stays true and the check below resets
		// it for managedSystemName.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LVMService) this.getOriginalObject()).hasName()) {
					left = ((LVMService) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((LVMService) obj.getOriginalObject()).hasName()) {
					right = ((LVMService) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!(left.equals(right))) {
						notSimilar = true;
					}

				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// compare attribute: managedSystemName
		logger.debug("attribute name: managedSystemName");
		// managedSystemName is a group on its own and returns true if equal on both sides.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LVMService) this.getOriginalObject())
						.hasManagedSystemName()) {
					left = ((LVMService) this.getOriginalObject())
							.getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((LVMService) obj.getOriginalObject())
						.hasManagedSystemName()) {
					right = ((LVMService) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!(left.equals(right))) {
						notSimilar = true;
					}

				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// compare attribute: openId
		logger.debug("attribute name: openId");
		// openId is likewise a single-attribute group.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LVMService) this.getOriginalObject()).hasOpenId()) {
					left = ((LVMService) this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((LVMService) obj.getOriginalObject()).hasOpenId()) {
					right = ((LVMService) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!(left.equals(right))) {
						notSimilar = true;
					}

				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// compare attribute: ipAddress
		logger.debug("attribute name: ipAddress");
		// ipAddress has no early return; its result gates the portNumber check, so the two form
		// one group.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LVMService) this.getOriginalObject()).hasIpAddress()) {
					left = ((LVMService) this.getOriginalObject())
							.getIpAddress();
					logger.debug("left=" + left);
				}
				if (((LVMService) obj.getOriginalObject()).hasIpAddress()) {
					right = ((LVMService) obj.getOriginalObject())
							.getIpAddress();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!((new IpAddressCompare(
							((LVMService) this.getOriginalObject())
									.getIpAddress()))
							.similarObject(new IpAddressCompare(
									((LVMService) obj.getOriginalObject())
											.getIpAddress())))) {
						notSimilar = true;
					}

				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		// compare attribute: portNumber
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean left = ((LVMService) this.getOriginalObject())
						.hasPortNumber();
				boolean right = ((LVMService) obj.getOriginalObject())
						.hasPortNumber();
				// Both sides must report a port and the two values must be equal; a port on only
				// one side fails the group.
				if (left && right) {
					if (((((LVMService) this.getOriginalObject())
							.getPortNumber()) != (((LVMService) obj
							.getOriginalObject()).getPortNumber()))) {
						notSimilar = true;
					} else {
						logger.debug("left="
								+ ((LVMService) this.getOriginalObject())
										.getPortNumber() + "; right="
								+ ((LVMService) obj.getOriginalObject())
										.getPortNumber());
					}

				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// compare attribute: connectsTo
		logger.debug("attribute name: connectsTo");
		// Last group: connectsTo, ipAddress and portNumber must all pass, and its outcome is the
		// method's final answer.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LVMService) this.getOriginalObject()).hasConnectsTo()) {
					left = ((LVMService) this.getOriginalObject())
							.getConnectsTo();
					logger.debug("left=" + left);
				}
				if (((LVMService) obj.getOriginalObject()).hasConnectsTo()) {
					right = ((LVMService) obj.getOriginalObject())
							.getConnectsTo();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!((new SSoftwareServerCompare(
							((LVMService) this.getOriginalObject())
									.getConnectsTo()))
							.similarObject(new SSoftwareServerCompare(
									((LVMService) obj.getOriginalObject())
											.getConnectsTo())))) {
						notSimilar = true;
					}

				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		// compare attribute: ipAddress
		logger.debug("attribute name: ipAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LVMService) this.getOriginalObject()).hasIpAddress()) {
					left = ((LVMService) this.getOriginalObject())
							.getIpAddress();
					logger.debug("left=" + left);
				}
				if (((LVMService) obj.getOriginalObject()).hasIpAddress()) {
					right = ((LVMService) obj.getOriginalObject())
							.getIpAddress();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!((new IpAddressCompare(
							((LVMService) this.getOriginalObject())
									.getIpAddress()))
							.similarObject(new IpAddressCompare(
									((LVMService) obj.getOriginalObject())
											.getIpAddress())))) {
						notSimilar = true;
					}

				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		// compare attribute: portNumber
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean left = ((LVMService) this.getOriginalObject())
						.hasPortNumber();
				boolean right = ((LVMService) obj.getOriginalObject())
						.hasPortNumber();
				// This portNumber check passes only when neither side reports a port number, and
				// then still compares the getter values; a port present on either side fails the
				// group.
				if (!left && !right) {
					if (((((LVMService) this.getOriginalObject())
							.getPortNumber()) != (((LVMService) obj
							.getOriginalObject()).getPortNumber()))) {
						notSimilar = true;
					} else {
						logger.debug("left="
								+ ((LVMService) this.getOriginalObject())
										.getPortNumber() + "; right="
								+ ((LVMService) obj.getOriginalObject())
										.getPortNumber());
					}

				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		// Reached only after every earlier group failed, so this reflects the last group alone.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Starts a comparison with a fresh refMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}

	/**
	 * Nested comparisons made by the superclass receive the same refMap, so pairs recorded during
	 * this call are seen by them.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Computed outside the try, so an exception from getModelObjectInterface leaves the
		// method; the names are used only in the log message.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		java.lang.Object foundRef = refMap.get(this, o);
		if (foundRef != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			// o is not cast here, so any other ICompare found in the map gets this same empty
			// result.
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		// Return values are discarded; the calls are kept only for their effect on the model
		// objects.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The inherited comparison supplies every difference returned here; this class adds none
		// of its own.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try {
			LVMServiceCompare obj = (LVMServiceCompare) o;
		} catch (Exception ex) {
			// ignore
		}

		return results;

	}

	/**
	 * Returns false whatever the flags, so callers see this wrapper as having no non-null
	 * attribute.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ (LVMService) this.getOriginalObject());

		return foundNotNullAttr;
	}
}
