/*
 * Wraps a sysplex group model object for comparison against another compare wrapper. similarObject
 * tests attribute groups in a fixed order and stops at the first full match. compareObject builds
 * the detailed diff: it returns early for a pair already held in refMap, lets
 * AppServerClusterCompare diff the inherited attributes, then adds a groupFunction entry.
 * hasNotNullAttr reports whether groupFunction is set. equals and hashCode use the wrapped
 * object's guid, and the methods reach that object through the overridable getOriginalObject,
 * which IMSSysplexGroupCompare overrides to supply its own.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SysplexGroupCompare extends AppServerClusterCompare {

	private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.sys.zOS.SysplexGroupCompare.class);

	/**
	 * Holds the wrapped group; inherited code that calls getOriginalObject receives this value
	 * because the getter is overridden here.
	 */
	private SysplexGroup originalObject = null;

	/**
	 * AppServerClusterCompare's no-argument constructor runs implicitly, so the group is kept only
	 * in this field.
	 */
	public SysplexGroupCompare(SysplexGroup sg) {
		originalObject = sg;
	}

	public SysplexGroupCompare() {
		super();
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException for any model object that is not a SysplexGroup; null is
		// stored as is.
		originalObject = (SysplexGroup) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	@Override
	public boolean equals(Object o) {
		// Equality is decided by guid alone, so wrappers of different compare classes around
		// objects with the same guid are equal. A null argument, a non-ICompare, or a missing guid
		// ends in the catch and gives false.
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
		// Agrees with equals by hashing the guid; when that throws, the parent's hashCode is used.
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
	 * Returns true on the first attribute group that matches on both sides. Order: name,
	 * managedSystemName, then ip together with port, managedSystemName again, then openId. A value
	 * missing on either side is a mismatch for that group. Exceptions count as a mismatch too.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		try {
			// Logs the pair's guids only; a failure is logged and does not stop the check.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				// A value counts only when its has-method reports it set; both sides must then be
				// non-null and equal for the group to match.
				Object left = null;
				Object right = null;
				if (((SysplexGroup) getOriginalObject()).hasName()) {
					left = ((SysplexGroup) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((SysplexGroup) obj.getOriginalObject()).hasName()) {
					right = ((SysplexGroup) obj.getOriginalObject()).getName();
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

		// Cleared before each group so the previous group's mismatch does not carry over; the
		// following if is then always entered.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SysplexGroup) getOriginalObject()).hasManagedSystemName()) {
					left = ((SysplexGroup) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((SysplexGroup) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((SysplexGroup) obj.getOriginalObject()).getManagedSystemName();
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
				if (((SysplexGroup) getOriginalObject()).hasIp()) {
					left = ((SysplexGroup) getOriginalObject()).getIp();
					logger.debug("left=" + left);
				}
				if (((SysplexGroup) obj.getOriginalObject()).hasIp()) {
					right = ((SysplexGroup) obj.getOriginalObject()).getIp();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// The two addresses are wrapped in new IpAddressCompare objects and matched by
					// that class's similarObject, not by equals.
					if (!(new IpAddressCompare(((SysplexGroup) getOriginalObject()).getIp())).similarObject(new IpAddressCompare(((SysplexGroup) obj.getOriginalObject()).getIp())))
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

		// No return follows the ip check: an ip mismatch keeps notSimilar true, skips the port
		// test and drops to the next group, which makes ip and port a single group.
		logger.debug("attribute name: port");
		if (!notSimilar) {
			try {
				boolean left = ((SysplexGroup) getOriginalObject()).hasPort();
				boolean right = ((SysplexGroup) obj.getOriginalObject()).hasPort();
				if (left && right) {
					// Example: similar ips and ports 8080 on both sides return true below; 8080
					// against 9090 leaves notSimilar true and moves on.
					if (((SysplexGroup) getOriginalObject()).getPort() != ((SysplexGroup) obj.getOriginalObject()).getPort())
					{
						notSimilar = true;
					} else {
						logger.debug("left=" + ((SysplexGroup) getOriginalObject()).getPort() + "; right=" + ((SysplexGroup) obj.getOriginalObject()).getPort());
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
				if (((SysplexGroup) getOriginalObject()).hasManagedSystemName()) {
					left = ((SysplexGroup) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((SysplexGroup) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((SysplexGroup) obj.getOriginalObject()).getManagedSystemName();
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
				if (((SysplexGroup) getOriginalObject()).hasOpenId()) {
					left = ((SysplexGroup) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((SysplexGroup) obj.getOriginalObject()).hasOpenId()) {
					right = ((SysplexGroup) obj.getOriginalObject()).getOpenId();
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

		// Reached only when every group failed, including when all attributes are missing on both
		// sides.
		return false;
	}

	/**
	 * Compares the groupFunction attribute with that of the other object and records any difference
	 */
	void compareAttribute_groupFunction(SysplexGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Called by compareObject after the parent diff; obj must wrap a SysplexGroup, or the cast
		// throws and is only logged.
		try {
			boolean left = ((SysplexGroup) getOriginalObject()).hasGroupFunction();
			boolean right = ((SysplexGroup) obj.getOriginalObject()).hasGroupFunction();
			// Nothing is recorded when neither side has the attribute; a value on only one side is
			// recorded against null.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("groupFunction", new PrimitiveCompareResults(null, Integer.valueOf(((SysplexGroup) obj.getOriginalObject()).getGroupFunction())));
				} else if (left && !right) {
					results.addNestedResults("groupFunction", new PrimitiveCompareResults(Integer.valueOf(((SysplexGroup) getOriginalObject()).getGroupFunction()), null));
				} else if (((SysplexGroup) getOriginalObject()).getGroupFunction() != ((SysplexGroup) obj.getOriginalObject()).getGroupFunction())
				{
					// Example: 3 on the left and 5 on the right add groupFunction (3, 5); equal
					// values add nothing.
					logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexGroupCompare - Diff = groupFunction");
					results.addNestedResults("groupFunction", new PrimitiveCompareResults(Integer.valueOf(((SysplexGroup) getOriginalObject()).getGroupFunction()), Integer.valueOf(((SysplexGroup) obj.getOriginalObject()).getGroupFunction())));
				}
			}
		} catch (Exception e) {
			// A failure leaves results without a groupFunction entry.
			logger.error(e.toString(), e);
		}
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// These reads sit outside any try, so a null o throws NullPointerException from this
		// method.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// An already visited pair returns an empty result, so cyclic references terminate. o
		// itself is not cast, so it may be any compare type.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// The return values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// Inherited attributes are diffed first by AppServerClusterCompare with the same flags and
		// refMap; the groupFunction entry is added to the same results.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		SysplexGroupCompare obj;
		try {
			// When o is not a SysplexGroupCompare, only the parent's diff is returned and
			// groupFunction is skipped; IMSSysplexGroupCompare passes this cast.
			obj = (SysplexGroupCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// includeDynamic, includeDeep and refMap are passed along, but the groupFunction
		// comparison does not read them.
		compareAttribute_groupFunction(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * True when this object (or nested attribute) has one or more not null attribute that
	 * needs to be inspected for comparison
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (SysplexGroup) getOriginalObject());
		try {
			// groupFunction is the only attribute checked here and parent attributes are not
			// consulted; an exception is logged and counts as absent.
			if (((SysplexGroup) getOriginalObject()).hasGroupFunction()) {
				logger.trace("groupFunction=" + ((SysplexGroup) getOriginalObject()).getGroupFunction());
				foundNotNullAttr = true;
				logger.trace("groupFunction is not null");
				return foundNotNullAttr;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}
}
