/*
 * Compares two IMS sysplex group model objects, one wrapped here and one wrapped by another
 * ICompare. similarObject checks attribute groups in turn and returns on the first match.
 * compareObject skips a pair already held in refMap, then hands the attribute diff to
 * SysplexGroupCompare and adds nothing of its own. equals, hashCode and toString all key on the
 * wrapped object's guid. Inherited code that calls the overridden getOriginalObject reads this
 * class's field.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.IMSSysplexGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IMSSysplexGroupCompare extends SysplexGroupCompare {

	private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.sys.zOS.IMSSysplexGroupCompare.class);

	/**
	 * Shadows the field of the same name in SysplexGroupCompare, which the constructors here never
	 * set; because getOriginalObject is overridden, inherited code that calls the getter sees this
	 * value instead.
	 */
	private IMSSysplexGroup originalObject = null;

	/**
	 * The parent's no-argument constructor runs implicitly, so the group is stored only in this
	 * class's field.
	 */
	public IMSSysplexGroupCompare(IMSSysplexGroup imssg) {
		originalObject = imssg;
	}

	public IMSSysplexGroupCompare() {
		super();
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException when mo is not an IMSSysplexGroup; a null mo is stored as is.
		originalObject = (IMSSysplexGroup) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	@Override
	public boolean equals(Object o) {
		// Two wrappers are equal when their wrapped objects share a guid, whatever the wrapper
		// class. A null or non-ICompare argument, or a missing wrapped object or guid, throws
		// inside the try and yields false.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashes the guid so it agrees with equals; a null wrapped object or guid falls back to
		// the parent's hashCode.
		try {
			ModelObject thisOrig = getOriginalObject();

			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Returns true as soon as one attribute group matches on both sides. An attribute present on
	 * only one side, or absent on both, counts as a mismatch. So does a thrown exception.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		// Only logs the pair's guids; a failure here is logged and the check carries on.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				// Each group follows this pattern: a value is taken only when the has-method
				// reports it set, and both sides must be non-null and equal for the group to
				// match.
				Object left = null;
				Object right = null;
				if (((IMSSysplexGroup) getOriginalObject()).hasName()) {
					left = ((IMSSysplexGroup) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((IMSSysplexGroup) obj.getOriginalObject()).hasName()) {
					right = ((IMSSysplexGroup) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
					{
						notSimilar = true;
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
		if (!notSimilar)
			return true;

		// Reset before each new group so an earlier mismatch does not block it; the if just below
		// is then always entered.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((IMSSysplexGroup) getOriginalObject()).hasManagedSystemName()) {
					left = ((IMSSysplexGroup) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((IMSSysplexGroup) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((IMSSysplexGroup) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
					{
						notSimilar = true;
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
		if (!notSimilar)
			return true;

		notSimilar = false;
		logger.debug("attribute name: ip");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((IMSSysplexGroup) getOriginalObject()).hasIp()) {
					left = ((IMSSysplexGroup) getOriginalObject()).getIp();
					logger.debug("left=" + left);
				}
				if (((IMSSysplexGroup) obj.getOriginalObject()).hasIp()) {
					right = ((IMSSysplexGroup) obj.getOriginalObject()).getIp();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// Addresses are matched with IpAddressCompare.similarObject on fresh wrappers
					// rather than with equals on the raw values.
					if (!(new IpAddressCompare(((IMSSysplexGroup) getOriginalObject()).getIp())).similarObject(new IpAddressCompare(((IMSSysplexGroup) obj.getOriginalObject()).getIp())))
					{
						notSimilar = true;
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

		// The ip block neither resets nor returns, so an ip mismatch leaves notSimilar true, skips
		// this port check and falls through to the next group; ip and port therefore only match
		// together.
		logger.debug("attribute name: port");
		if (!notSimilar) {
			try {
				boolean left = ((IMSSysplexGroup) getOriginalObject()).hasPort();
				boolean right = ((IMSSysplexGroup) obj.getOriginalObject()).hasPort();
				if (left && right) {
					// Example: similar ips with ports 8080 and 8080 make the method return true
					// just below; 8080 against 9090 moves on to the next group.
					if (((IMSSysplexGroup) getOriginalObject()).getPort() != ((IMSSysplexGroup) obj.getOriginalObject()).getPort())
					{
						notSimilar = true;
					} else {
						logger.debug("left=" + ((IMSSysplexGroup) getOriginalObject()).getPort() + "; right=" + ((IMSSysplexGroup) obj.getOriginalObject()).getPort());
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
		if (!notSimilar)
			return true;

		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((IMSSysplexGroup) getOriginalObject()).hasManagedSystemName()) {
					left = ((IMSSysplexGroup) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((IMSSysplexGroup) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((IMSSysplexGroup) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
					{
						notSimilar = true;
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
		if (!notSimilar)
			return true;

		notSimilar = false;
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((IMSSysplexGroup) getOriginalObject()).hasOpenId()) {
					left = ((IMSSysplexGroup) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((IMSSysplexGroup) obj.getOriginalObject()).hasOpenId()) {
					right = ((IMSSysplexGroup) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (!left.equals(right))
					{
						notSimilar = true;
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
		if (!notSimilar)
			return true;

		// Reached only when no group matched, which includes objects whose attributes are all
		// missing on both sides.
		return false;
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already present in refMap gets an empty result, which stops endless recursion
		// through cyclic references. o itself is not cast, so it may be any compare type.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// The return values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The parent diffs every attribute it knows, including groupFunction, with the same flags
		// and refMap.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try {
			// Whether or not o is an IMSSysplexGroupCompare, the parent's results are returned
			// unchanged; no IMS-specific attribute is compared here.
			IMSSysplexGroupCompare obj = (IMSSysplexGroupCompare) o;
		} catch (Exception ex) {
			return results;
		}
		return results;
	}

	/**
	 * True when this object (or nested attribute) has one or more not null attribute that
	 * needs to be inspected for comparison
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Returns false for every object. No attribute is inspected, and the parent's
		// groupFunction check is not consulted; the lines below only log the wrapped object.
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (IMSSysplexGroup) getOriginalObject());

		return foundNotNullAttr;
	}
}
