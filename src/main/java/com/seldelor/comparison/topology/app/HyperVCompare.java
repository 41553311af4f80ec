package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.HyperV;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares HyperV model objects. Identity is by guid, and similarity is a chain of attribute
 * groups where the first group that matches on both sides decides.
 */
public class HyperVCompare extends AppServerCompare {

	private static Logger logger = LogFactory.getLogger(HyperVCompare.class);
	private HyperV originalObject = null;

	public HyperVCompare(HyperV orig) {
		super();
		this.originalObject = orig;
	}

	// default constructor
	public HyperVCompare() {
		super();
	}

	// method: setOriginalObject
	// Purpose: set the current class original object
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException when mo is not a HyperV, so only HyperV objects can become the
		// original object.
		this.originalObject = ((com.seldelor.platform.model.topology.app.HyperV) mo);
	}

	// method: getOriginalObject
	// Purpose: return the current class original object
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	// method: equals
	// Purpose: check for equality
	// return value: boolean ; true - if the two original objects have the same
	// guid
	// false - all other cases
	public boolean equals(Object o) {
		// Two comparators are equal when their original objects share a guid. A non-ICompare
		// argument, a null original object or a null guid all reach the catch and give false.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
			return false;
		}
	}

	// method: hashCode
	// Purpose:Gets a hash code for the current object
	// return int: the hashcode of the guid of the original object
	public int hashCode() {
		// Matches equals by hashing the guid. With no original object or guid it falls back to the
		// identity hash, and equals then returns false, so the contract still holds.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			return super.hashCode();
		}
	}

	// method: toString
	// Purpose: get the a data for this object returned as a string
	// return string
	public String toString() {
		try {
			// If there is no original object, the catch falls back to the default Object string.
			return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		} catch (Exception ex) {
			return super.toString();
		}
	}

	// method : similarObject
	// Purpose: compare this object to another object
	// parameters : ICompare obj ; the other object
	// return value: boolean ; true - the two objects are considered similar
	// false - the two objects are not considered similar
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar. A non-HyperV original on the other side makes the
		// casts below throw inside each group's try.
		if (obj == null)
			return false;
		try {
			// This only logs. A failure here must not stop the comparison, so it is caught
			// separately.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Each group sets this to true as soon as one of its checks fails. Later checks in the
		// same group are skipped by their !notSimilar guards.
		boolean notSimilar = false;

		// similar by key ---

		// similar by disjoint aggregation for attribute host
		logger.debug("attribute name: host");
		// Host group: both sides must have a host, and the hosts must be similar under
		// ComputerSystemCompare. A host missing on either side makes the pair not similar. An
		// exception in the block sets notSimilar, so the group counts as failed.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HyperV) this.getOriginalObject()).hasHost()) {
					left = ((HyperV) this.getOriginalObject()).getHost();
					logger.debug("left=" + left);
				}
				if (((HyperV) obj.getOriginalObject()).hasHost()) {
					right = ((HyperV) obj.getOriginalObject()).getHost();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
					if (!(new ComputerSystemCompare(((HyperV) this.getOriginalObject()).getHost())).similarObject(new ComputerSystemCompare(((HyperV) obj.getOriginalObject()).getHost())))
						notSimilar = true;
					else
						;
				else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}

		// Any group that ends with notSimilar false makes the objects similar at once. The order
		// is host, then keyName with primarySAP, then managedSystemName, then openId, then
		// ipAddress with portNumber, then ipAddress with connectsTo and portNumber.
		if (!notSimilar)
			return true;
		// similar by key ---

		// similar by key for attribute keyName
		notSimilar = false;

		logger.debug("attribute name: keyName");

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HyperV) this.getOriginalObject()).hasKeyName()) {
					left = ((HyperV) this.getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}
				if (((HyperV) obj.getOriginalObject()).hasKeyName()) {
					right = ((HyperV) obj.getOriginalObject()).getKeyName();
					logger.debug("right=" + right);
				}
				// Key values are compared with equals on the raw objects. For example, two equal
				// keyName strings pass, while a missing keyName on either side fails the group.
				if ((left != null) && (right != null))
					if (!((left.equals(right)))) {
						notSimilar = true;
					} else
						;
				else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}

		// similar by disjoint aggregation for attribute primarySAP
		logger.debug("attribute name: primarySAP");
		// Checked only if keyName matched. Both keyName and primarySAP must pass for this group to
		// succeed.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HyperV) this.getOriginalObject()).hasPrimarySAP()) {
					left = ((HyperV) this.getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if (((HyperV) obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((HyperV) obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
					if (!(new BindAddressCompare(((HyperV) this.getOriginalObject()).getPrimarySAP())).similarObject(new BindAddressCompare(((HyperV) obj.getOriginalObject()).getPrimarySAP())))
						notSimilar = true;
					else
						;
				else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}

		if (!notSimilar)
			return true;
		// similar by key ---

		// similar by key for attribute managedSystemName
		notSimilar = false;

		logger.debug("attribute name: managedSystemName");

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HyperV) this.getOriginalObject()).hasManagedSystemName()) {
					left = ((HyperV) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((HyperV) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((HyperV) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
					if (!((left.equals(right)))) {
						notSimilar = true;
					} else
						;
				else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}

		if (!notSimilar)
			return true;
		// similar by key ---

		// similar by key for attribute openId
		notSimilar = false;

		logger.debug("attribute name: openId");

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HyperV) this.getOriginalObject()).hasOpenId()) {
					left = ((HyperV) this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((HyperV) obj.getOriginalObject()).hasOpenId()) {
					right = ((HyperV) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
					if (!((left.equals(right)))) {
						notSimilar = true;
					} else
						;
				else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}

		if (!notSimilar)
			return true;
		// similar by key ---

		// similar by disjoint aggregation for attribute ipAddress
		notSimilar = false;

		logger.debug("attribute name: ipAddress");
		// ipAddress and portNumber form one group, so there is no return between them.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HyperV) this.getOriginalObject()).hasIpAddress()) {
					left = ((HyperV) this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((HyperV) obj.getOriginalObject()).hasIpAddress()) {
					right = ((HyperV) obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
					if (!(new IpAddressCompare(((HyperV) this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((HyperV) obj.getOriginalObject()).getIpAddress())))
						notSimilar = true;
					else
						;
				else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}

		// similar by key for attribute portNumber

		logger.debug("attribute name: portNumber");

		// Both sides must have a port number. The values are compared with == as primitives, so 80
		// and 80 match and 80 and 8080 fail.
		if (!notSimilar) {
			try {
				boolean left = ((HyperV) this.getOriginalObject()).hasPortNumber();
				boolean right = ((HyperV) obj.getOriginalObject()).hasPortNumber();
				if ((left) && (right))
					if (!(((HyperV) this.getOriginalObject()).getPortNumber() == ((HyperV) obj.getOriginalObject()).getPortNumber()))
						notSimilar = true;
					else
						logger.debug("left=" + ((HyperV) this.getOriginalObject()).getPortNumber() + "; right=" + ((HyperV) obj.getOriginalObject()).getPortNumber());
				else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}

		if (!notSimilar)
			return true;
		// similar by key ---

		// similar by disjoint aggregation for attribute ipAddress
		notSimilar = false;

		logger.debug("attribute name: ipAddress");
		// Starts a second group that repeats the ipAddress check but requires connectsTo and the
		// port check below instead.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HyperV) this.getOriginalObject()).hasIpAddress()) {
					left = ((HyperV) this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((HyperV) obj.getOriginalObject()).hasIpAddress()) {
					right = ((HyperV) obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
					if (!(new IpAddressCompare(((HyperV) this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((HyperV) obj.getOriginalObject()).getIpAddress())))
						notSimilar = true;
					else
						;
				else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}

		// similar by disjoint aggregation for attribute connectsTo
		logger.debug("attribute name: connectsTo");
		// connectsTo must be present on both sides and similar under SSoftwareServerCompare.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HyperV) this.getOriginalObject()).hasConnectsTo()) {
					left = ((HyperV) this.getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				if (((HyperV) obj.getOriginalObject()).hasConnectsTo()) {
					right = ((HyperV) obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
					if (!(new SSoftwareServerCompare(((HyperV) this.getOriginalObject()).getConnectsTo())).similarObject(new SSoftwareServerCompare(((HyperV) obj.getOriginalObject()).getConnectsTo())))
						notSimilar = true;
					else
						;
				else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean left = ((HyperV) this.getOriginalObject()).hasPortNumber();
				boolean right = ((HyperV) obj.getOriginalObject()).hasPortNumber();
				if ((left) && (right))
					if (!(((HyperV) this.getOriginalObject()).getPortNumber() == ((HyperV) obj.getOriginalObject()).getPortNumber()))
						notSimilar = true;
					else
						logger.debug("left=" + ((HyperV) this.getOriginalObject()).getPortNumber() + "; right=" + ((HyperV) obj.getOriginalObject()).getPortNumber());
				else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);

		}

		if (!notSimilar)
			return true;
		// Reached only when every group failed.
		return false;
	}

	// method: compareObject
	// Purpose: compare this object to that object according to attribute
	// selection criteria.
	// return value: a ObjectCompareResults instance containing the result of
	// the comparison.
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with an empty map of compared pairs. Callers that
		// recurse use the four-argument form to share one map.
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * refMap carries the pairs already compared in one traversal, which stops cycles between
	 * linked objects.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Resolved before the try block, so a null original object on either side throws here
		// instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already compared returns a new result built from just the two objects, without
		// comparing attributes again. o is not cast, so it may be of any compare type.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");

			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		} else {
			// Called for their effect on both objects before the superclass compares attributes.
			// The returned values are not used.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
			// The attribute comparison itself is done by the superclass, using the same refMap.
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

			try {
				HyperVCompare obj = (HyperVCompare) o;
			} catch (Exception ex) {
			}
			return results;
		}
	}

	// method: hasNotNullAttr
	// purpose: reports whether the current object has at least one attribute
	// (attribute criteria selection) that is not null; no attributes are
	// checked here, so the result is always false.
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// No attribute is examined, so this method always returns false. It only logs the original
		// object.
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((HyperV) this.getOriginalObject()));
		return foundNotNullAttr;
	}

}
