/*
 * Decides whether two SMB service model objects are alike, and builds a detailed comparison of
 * them, with each object wrapped in a comparer that holds it as its typed original. similarObject
 * tries a fixed sequence of attribute groups and returns true as soon as one whole group matches
 * on both sides. For reference attributes it hands the work to the comparer of the referenced
 * type. compareObject skips a pair already present in the refMap and otherwise passes the work to
 * the superclass. equals, hashCode and toString all key on the original object's guid, so two
 * comparers for the same guid behave as one in hash-based collections.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.SMBService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison of SMB Service model objects
 * 
 * @category ModelObject
 * @package com.seldelor.comparison.topology.sys
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SMBServiceCompare extends FileSystemServiceCompare {

	private static Logger logger = LogFactory.getLogger(SMBServiceCompare.class);

	private SMBService originalObject = null;

	public SMBServiceCompare(SMBService originalObject) {
		this.originalObject = originalObject;
	}

	public SMBServiceCompare() {
	}

	// The cast means that passing any ModelObject other than an SMBService throws
	// ClassCastException here, at set time, rather than later during a comparison.
	public void setOriginalObject(ModelObject modelObject) {
		originalObject = (SMBService)modelObject;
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
		// A null argument, a non-ICompare argument, a missing original object or a null guid all
		// throw inside the try and yield false, so equals itself never throws.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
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
		// Consistent with equals: comparers whose originals have equal guids get equal hashes. If
		// the guid cannot be read, the superclass hash is used instead.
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
		try {
			// Falls back to the superclass text when the original object or its guid is
			// unavailable.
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
		// The checks below form ordered groups, each closed by an if (notSimilar) checkpoint. The
		// groups are primarySAP; host and name; managedSystemName; openId; portNumber and
		// ipAddress; and connectsTo, ipAddress and portNumber. A checkpoint returns true if every
		// check in its group matched; otherwise it resets the flag so the next group starts fresh.
		if (obj == null) {
			return false;
		}

		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
					+ ((ICompare)obj).getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Becomes true once any check in the current group fails. Every later check tests it and
		// is skipped, so the first failure decides the group.
		boolean notSimilar = false;

		{
			//reference attribute primarySAP
			logger.debug("attribute name: primarySAP");
			if (!notSimilar) {
				try {
					// An attribute absent on either side, even when absent on both, counts as a
					// mismatch. Only two present values reach the nested comparer.
					Object left = null, right = null;
					if (((SMBService)this.getOriginalObject()).hasPrimarySAP()) {
						left = ((SMBService)this.getOriginalObject()).getPrimarySAP();
						logger.debug("left=" + left);
					}

					if (((SMBService)obj.getOriginalObject()).hasPrimarySAP()) {
						right = ((SMBService)obj.getOriginalObject()).getPrimarySAP();
						logger.debug("right=" + right);
					}
					// Each side is wrapped in the comparer for the referenced type and compared
					// with its similarObject, so that type's own grouping rules apply to the
					// referenced objects.
					if ((left != null && right != null) && !(new ServiceAccessPointCompare(
							((SMBService)this.getOriginalObject()).getPrimarySAP()).similarObject(
							new ServiceAccessPointCompare(((SMBService)obj.getOriginalObject()).getPrimarySAP())))) {
						notSimilar = true;
					} else if (left == null || right == null) {
						notSimilar = true;
					}

				} catch (Exception e) {
					// An exception counts as a mismatch, so this group fails.
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
		}

		// For example, if both primarySAP values are present and similar, the flag is still false
		// here and the method returns true without looking at any other attribute.
		if (notSimilar) {
			notSimilar = false;
		}else {
			return true;
		}
		
		{
			//reference attribute host
			logger.debug("attribute name: host");
			if (!notSimilar) {
				try {
					Object left = null, right = null;
					if (((SMBService)this.getOriginalObject()).hasHost()) {
						left = ((SMBService)this.getOriginalObject()).getHost();
						logger.debug("left=" + left);
					}

					if (((SMBService)obj.getOriginalObject()).hasHost()) {
						right = ((SMBService)obj.getOriginalObject()).getHost();
						logger.debug("right=" + right);
					}
					// No checkpoint separates host from name, so both must match. A host mismatch
					// leaves the flag set, and the name check below is then skipped.
					if ((left != null && right != null)
							&& !(new ComputerSystemCompare(((SMBService)this.getOriginalObject()).getHost())
									.similarObject(new ComputerSystemCompare(((SMBService)obj.getOriginalObject()).getHost())))) {
						notSimilar = true;
					} else if (left == null || right == null) {
						notSimilar = true;
					}

				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
		}

		//primitive attribute name
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null, right = null;
				if (((SMBService)this.getOriginalObject()).hasName()) {
					left = ((SMBService)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if (((SMBService)obj.getOriginalObject()).hasName()) {
					right = ((SMBService)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Primitive values are compared with equals on the fetched values rather than
				// through a nested comparer.
				if ((left != null && right != null) && !(left.equals(right))) {
					notSimilar = true;
				} else if (left == null || right == null) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// For example, when primarySAP is missing on one side, the first checkpoint resets the
		// flag. If the hosts are then similar and the names are equal, the method returns true
		// here.
		if (notSimilar) {
			notSimilar = false;
		}else {
			return true;
		}
		
		//primitive attribute managedSystemName
		logger.debug("attribute name: managedSystemName");
		// managedSystemName forms a group on its own, so an equal value on both sides is enough
		// for a match.
		if (!notSimilar) {
			try {
				Object left = null, right = null;
				if (((SMBService)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((SMBService)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}

				if (((SMBService)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((SMBService)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null) && !(left.equals(right))) {
					notSimilar = true;
				} else if (left == null || right == null) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// A failure at this checkpoint only resets the flag, and openId gets its own try.
		if (notSimilar) {
			notSimilar = false;
		}else {
			return true;
		}
		
		//primitive attribute openId
		logger.debug("attribute name: openId");
		// openId is another single-attribute group; present and equal on both sides is enough.
		if (!notSimilar) {
			try {
				Object left = null, right = null;
				if (((SMBService)this.getOriginalObject()).hasOpenId()) {
					left = ((SMBService)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}

				if (((SMBService)obj.getOriginalObject()).hasOpenId()) {
					right = ((SMBService)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if ((left != null && right != null) && !(left.equals(right))) {
					notSimilar = true;
				} else if (left == null || right == null) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (notSimilar) {
			notSimilar = false;
		}else {
			return true;
		}
		
		//primitive attribute portNumber
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				// Presence is taken from the has flags, not from null checks. A port missing on
				// either side is a mismatch, and present ports must not differ under !=.
				boolean left = ((SMBService)this.getOriginalObject()).hasPortNumber();
				boolean right = ((SMBService)obj.getOriginalObject()).hasPortNumber();
				if (left && right) {
					if (((SMBService)this.getOriginalObject()).getPortNumber() != ((SMBService)obj.getOriginalObject())
							.getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((SMBService)this.getOriginalObject()).getPortNumber() + "; right="
								+ ((SMBService)obj.getOriginalObject()).getPortNumber());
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

		{
			//reference attribute ipAddress
			logger.debug("attribute name: ipAddress");
			// ipAddress is the second member of the group that portNumber opens, so it is skipped
			// when the ports already failed.
			if (!notSimilar) {
				try {
					Object left = null, right = null;
					if (((SMBService)this.getOriginalObject()).hasIpAddress()) {
						left = ((SMBService)this.getOriginalObject()).getIpAddress();
						logger.debug("left=" + left);
					}

					if (((SMBService)obj.getOriginalObject()).hasIpAddress()) {
						right = ((SMBService)obj.getOriginalObject()).getIpAddress();
						logger.debug("right=" + right);
					}
					if ((left != null && right != null)
							&& !(new IpAddressCompare(((SMBService)this.getOriginalObject()).getIpAddress())
									.similarObject(new IpAddressCompare(
											((SMBService)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					} else if (left == null || right == null) {
						notSimilar = true;
					}

				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
		}

		// Returns true only when both the port and the ipAddress checks above matched.
		if (notSimilar) {
			notSimilar = false;
		}else {
			return true;
		}
		
		{
			//reference attribute connectsTo
			logger.debug("attribute name: connectsTo");
			// connectsTo opens the final group, which succeeds only if the ipAddress and
			// portNumber checks that follow it also pass.
			if (!notSimilar) {
				try {
					Object left = null, right = null;
					if (((SMBService)this.getOriginalObject()).hasConnectsTo()) {
						left = ((SMBService)this.getOriginalObject()).getConnectsTo();
						logger.debug("left=" + left);
					}

					if (((SMBService)obj.getOriginalObject()).hasConnectsTo()) {
						right = ((SMBService)obj.getOriginalObject()).getConnectsTo();
						logger.debug("right=" + right);
					}
					if ((left != null && right != null)
							&& !(new SSoftwareServerCompare(((SMBService)this.getOriginalObject()).getConnectsTo())
									.similarObject(new SSoftwareServerCompare(
											((SMBService)obj.getOriginalObject()).getConnectsTo())))) {
						notSimilar = true;
					} else if (left == null || right == null) {
						notSimilar = true;
					}

				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
		}

		{
			//reference attribute ipAddress
			logger.debug("attribute name: ipAddress");
			if (!notSimilar) {
				try {
					Object left = null, right = null;
					if (((SMBService)this.getOriginalObject()).hasIpAddress()) {
						left = ((SMBService)this.getOriginalObject()).getIpAddress();
						logger.debug("left=" + left);
					}

					if (((SMBService)obj.getOriginalObject()).hasIpAddress()) {
						right = ((SMBService)obj.getOriginalObject()).getIpAddress();
						logger.debug("right=" + right);
					}
					if ((left != null && right != null)
							&& !(new IpAddressCompare(((SMBService)this.getOriginalObject()).getIpAddress())
									.similarObject(new IpAddressCompare(
											((SMBService)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					} else if (left == null || right == null) {
						notSimilar = true;
					}

				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
		}

		//primitive attribute portNumber
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean left = ((SMBService)this.getOriginalObject()).hasPortNumber();
				boolean right = ((SMBService)obj.getOriginalObject()).hasPortNumber();
				if (left && right) {
					if (((SMBService)this.getOriginalObject()).getPortNumber() != ((SMBService)obj.getOriginalObject())
							.getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((SMBService)this.getOriginalObject()).getPortNumber() + "; right="
								+ ((SMBService)obj.getOriginalObject()).getPortNumber());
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

		// Closes the final group, and is the last point at which true can be returned.
		if (notSimilar) {
			notSimilar = false;
		}else {
			return true;
		}
		
		// Reached only after every group has failed at least one of its checks.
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
		// Entry point for a top-level comparison: it supplies a new TwoDimensionalMap, so the pair
		// is not yet listed as already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		// A null o throws here. The interface lookups below also run unguarded; only the guid
		// logging is wrapped in a try.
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

		// A non-null entry for the pair (this, o) means it was compared earlier with this map. The
		// method then returns a new result built only from the two originals and does not compare
		// them again.
		Object existingCompareObject = refMap.get(this, o);
		if (existingCompareObject != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so it gets this result even when it is not an SMBServiceCompare.
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// All attribute work is delegated to the superclass, which gets the same flags and the
		// same refMap.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		SMBServiceCompare obj = null;
		try {
			obj = (SMBServiceCompare)o;
		} catch (Exception ex) {
			return results;
		}

		return results;
	}

	// Returns false for every input. No attribute is examined; the original object is only logged
	// at trace level.
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		SMBService thisOriginalObject = (SMBService)(getOriginalObject());
		logger.trace("hasNotNullAttr() - this original object: " + ((SMBService)getOriginalObject()));

		return foundNotNullAttr;
	}
}
