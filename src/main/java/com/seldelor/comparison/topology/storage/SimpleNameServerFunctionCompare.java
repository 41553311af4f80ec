/*
 * Wraps one SimpleNameServerFunction so it can be matched and compared against another wrapper,
 * with identity resting on the wrapped object's guid. similarObject tries two groups in order,
 * name alone and then provider together with scopedId, and returns true at the first group that
 * fully matches. compareObject stops early for a pair already recorded in the shared refMap and
 * otherwise delegates to StorageCompare, returning its result unchanged. The wrapped object must
 * be set by constructor or setOriginalObject first.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.function.StorageCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.SimpleNameServerFunction;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SimpleNameServerFunctionCompare extends StorageCompare {

	private static Logger logger = LogFactory
			.getLogger(SimpleNameServerFunctionCompare.class);
	/**
	 * Held as the concrete type so similarObject can call hasName, hasProvider and hasScopedId
	 * after a cast; null until set.
	 */
	private SimpleNameServerFunction originalObject = null;

	public SimpleNameServerFunctionCompare(SimpleNameServerFunction obj) {
		originalObject = obj;
	};

	public SimpleNameServerFunctionCompare() {
	};

	/**
	 * Throws ClassCastException for any other model type, leaving the previous object in place.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (SimpleNameServerFunction) mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Equal when both wrapped objects share a guid; a null or non-ICompare argument, or a missing
	 * object or guid here, yields false through the catch.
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
	 * Hashes the guid so that equal wrappers get equal hashes; falls back to the identity hash
	 * when no guid is available.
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
	 * Similar when names are present and equal, or failing that, when both providers have the same
	 * guid and scopedId values are equal. Example: different names but the same provider guid and
	 * scopedId fail the first group, reset notSimilar, and return true after scopedId.
	 */
	public boolean similarObject(ICompare obj) {

		if (obj == null) {
			return false;
		}

		try {
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;
		// compare attribute: name
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SimpleNameServerFunction) this.getOriginalObject())
						.hasName()) {
					left = ((SimpleNameServerFunction) this.getOriginalObject())
							.getName();
					logger.debug("left=" + left);
				}
				if (((SimpleNameServerFunction) obj.getOriginalObject())
						.hasName()) {
					right = ((SimpleNameServerFunction) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);
				}
				// A name missing on either side fails this group, even if both lack it.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!(left.equals(right))) {
						notSimilar = true;
					}

				}

			} catch (Exception e) {
				// A failed cast or accessor call counts as a mismatch for this group only.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		// Equal names are enough on their own.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		// compare attribute: provider
		logger.debug("attribute name: provider");
		// No early return follows provider; its result gates scopedId, so the two form one group.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SimpleNameServerFunction) this.getOriginalObject())
						.hasProvider()) {
					left = ((SimpleNameServerFunction) this.getOriginalObject())
							.getProvider();
					logger.debug("left=" + left);
				}
				if (((SimpleNameServerFunction) obj.getOriginalObject())
						.hasProvider()) {
					right = ((SimpleNameServerFunction) obj.getOriginalObject())
							.getProvider();
					logger.debug("right=" + right);
				}
				// When provider is present on both sides, the nested conditions hold and the
				// provider guids are compared; different guids fail the group. A provider missing
				// on either side fails the group too.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if ((left != null) && (right != null)) {
						if ((left != null) && (right != null)) {
							if (!(((ModelObject) left).getGuid()
									.equals(((ModelObject) right).getGuid()))) {
								notSimilar = true;
							}

						} else {
							notSimilar = false;
						}

					} else {
						notSimilar = false;
					}

				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		// compare attribute: scopedId
		logger.debug("attribute name: scopedId");
		// Runs only when providers matched; otherwise notSimilar stays true and the method returns
		// false.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SimpleNameServerFunction) this.getOriginalObject())
						.hasScopedId()) {
					left = ((SimpleNameServerFunction) this.getOriginalObject())
							.getScopedId();
					logger.debug("left=" + left);
				}
				if (((SimpleNameServerFunction) obj.getOriginalObject())
						.hasScopedId()) {
					right = ((SimpleNameServerFunction) obj.getOriginalObject())
							.getScopedId();
					logger.debug("right=" + right);
				}
				// scopedId must be present on both sides and equal by equals.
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
		// The result reflects the provider and scopedId group alone, since name already failed to
		// get here.
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Starts with a fresh refMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}

	/**
	 * Class names are resolved outside the try, so an exception there leaves the method; only the
	 * log call is guarded.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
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

		// A pair already in refMap returns an empty result so that cyclic references end. o is
		// not cast there, so this holds for any ICompare type of o.
		java.lang.Object foundRef = refMap.get(this, o);
		if (foundRef != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		// Return values are discarded; the calls are kept only for their effect on the model
		// objects.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// StorageCompare receives the same refMap, and its result is returned without additions
		// from this class.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try {
			SimpleNameServerFunctionCompare obj = (SimpleNameServerFunctionCompare) o;
		} catch (Exception ex) {
			// ignore
		}

		return results;

	}

	/**
	 * Returns false for every flag combination; the trace call only logs the wrapped object.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ (SimpleNameServerFunction) this.getOriginalObject());

		return foundNotNullAttr;
	}
}
