/*
 * Compares a LocalAccessResolveEntry model object with another compare wrapper. similarObject
 * matches on the entry's access point, accessor and referenced object: the first two go through
 * URIAccessPointCompare and URIAccessorCompare, and the object is compared by guid. compareObject
 * runs the superclass comparison first. When the other side is the same wrapper type, it then
 * appends a nested "object" difference through compareAttribute_object. A TwoDimensionalMap of
 * compared wrapper pairs lets repeated pairs be skipped, with guid-based equals and hashCode
 * deciding which pairs count as the same.
 */
package com.seldelor.comparison.topology.uri;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.uri.LocalAccessResolveEntry;
import com.seldelor.platform.util.TwoDimensionalMap;

public class LocalAccessResolveEntryCompare extends AccessResolveEntryCompare {
	private static Logger logger = LogFactory.getLogger(LocalAccessResolveEntryCompare.class);
	/**
	 * The entry being compared. getOriginalObject returns it and every comparison reads from it,
	 * so it must be set before comparing.
	 */
	private LocalAccessResolveEntry originalObject = null;

	public LocalAccessResolveEntryCompare(LocalAccessResolveEntry ph) {
		originalObject = ph;
	}

	public LocalAccessResolveEntryCompare() {
	}

	/**
	 * The cast means any model object that is not a LocalAccessResolveEntry throws
	 * ClassCastException here.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (LocalAccessResolveEntry) mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects have equal guids. Any exception, such as
	 * from a non-ICompare argument or a missing wrapped object, yields false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
		}

		return false;
	}

	/**
	 * Uses the guid hash so it agrees with equals, falling back to the superclass hash when the
	 * guid cannot be read.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
		}

		return super.hashCode();
	}

	/**
	 * Falls back to the superclass text when the wrapped object or its guid is missing.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception ex) {
		}

		return super.toString();
	}

	/**
	 * Runs two groups of checks and returns true if either passes. The first group needs access
	 * point, accessor and object all to match; the second needs only accessor and access point.
	 * For example, two entries with similar accessors and access points but objects of different
	 * guids fail the first group at object and pass the second, so they are similar. A null
	 * argument returns false before any check.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		boolean notSimilar = false;
		logger.debug("attribute name: accessPoint");
		// Each check is guarded by the flag, so once one attribute fails, the remaining checks of
		// this group are skipped.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LocalAccessResolveEntry) getOriginalObject()).hasAccessPoint()) {
					left = ((LocalAccessResolveEntry) getOriginalObject()).getAccessPoint();
					logger.debug("left=" + left);
				}
				if (((LocalAccessResolveEntry) obj.getOriginalObject()).hasAccessPoint()) {
					right = ((LocalAccessResolveEntry) obj.getOriginalObject()).getAccessPoint();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// Access points are matched by the similarity rule of URIAccessPointCompare,
					// using fresh wrappers around both values, not by equals.
					URIAccessPointCompare compareleft = null;
					URIAccessPointCompare compareright = null;
					compareleft = new URIAccessPointCompare(((LocalAccessResolveEntry) getOriginalObject()).getAccessPoint());
					compareright = new URIAccessPointCompare(((LocalAccessResolveEntry) obj.getOriginalObject()).getAccessPoint());

					if (!(compareleft.similarObject(compareright))) {
						notSimilar = true;
					}
				} else {
					// An access point missing on either side fails this group.
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: accessor");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LocalAccessResolveEntry) getOriginalObject()).hasAccessor()) {
					left = ((LocalAccessResolveEntry) getOriginalObject()).getAccessor();
					logger.debug("left=" + left);
				}
				if (((LocalAccessResolveEntry) obj.getOriginalObject()).hasAccessor()) {
					right = ((LocalAccessResolveEntry) obj.getOriginalObject()).getAccessor();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// Accessors are matched through URIAccessorCompare.similarObject on fresh
					// wrappers around both values.
					URIAccessorCompare compareleft = null;
					URIAccessorCompare compareright = null;
					compareleft = new URIAccessorCompare(((LocalAccessResolveEntry) getOriginalObject()).getAccessor());
					compareright = new URIAccessorCompare(((LocalAccessResolveEntry) obj.getOriginalObject()).getAccessor());

					if (!(compareleft.similarObject(compareright))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: object");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LocalAccessResolveEntry) getOriginalObject()).hasObject()) {
					left = ((LocalAccessResolveEntry) getOriginalObject()).getObject();
					logger.debug("left=" + left);
				}
				if (((LocalAccessResolveEntry) obj.getOriginalObject()).hasObject()) {
					right = ((LocalAccessResolveEntry) obj.getOriginalObject()).getObject();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (left != null && right != null) {
							// The referenced objects match only when their guids are equal. A
							// value that is not a ModelObject throws ClassCastException, which
							// lands in the catch and counts as a mismatch.
							if (!(((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid()))) {
								notSimilar = true;
							}
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// All three attributes matched, which is the strictest test and ends the method early.
		if (!notSimilar) {
			return true;
		}

		// Resets the flag so the second group starts fresh, whatever failed in the first.
		notSimilar = false;
		logger.debug("attribute name: accessor");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LocalAccessResolveEntry) getOriginalObject()).hasAccessor()) {
					left = ((LocalAccessResolveEntry) getOriginalObject()).getAccessor();
					logger.debug("left=" + left);
				}
				if (((LocalAccessResolveEntry) obj.getOriginalObject()).hasAccessor()) {
					right = ((LocalAccessResolveEntry) obj.getOriginalObject()).getAccessor();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					URIAccessorCompare compareleft = null;
					URIAccessorCompare compareright = null;
					compareleft = new URIAccessorCompare(((LocalAccessResolveEntry) getOriginalObject()).getAccessor());
					compareright = new URIAccessorCompare(((LocalAccessResolveEntry) obj.getOriginalObject()).getAccessor());

					if (!(compareleft.similarObject(compareright))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: accessPoint");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LocalAccessResolveEntry) getOriginalObject()).hasAccessPoint()) {
					left = ((LocalAccessResolveEntry) getOriginalObject()).getAccessPoint();
					logger.debug("left=" + left);
				}
				if (((LocalAccessResolveEntry) obj.getOriginalObject()).hasAccessPoint()) {
					right = ((LocalAccessResolveEntry) obj.getOriginalObject()).getAccessPoint();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					URIAccessPointCompare compareleft = null;
					URIAccessPointCompare compareright = null;
					compareleft = new URIAccessPointCompare(((LocalAccessResolveEntry) getOriginalObject()).getAccessPoint());
					compareright = new URIAccessPointCompare(((LocalAccessResolveEntry) obj.getOriginalObject()).getAccessPoint());

					if (!(compareleft.similarObject(compareright))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Reaching this point means the first group failed; a matching accessor and access point
		// are still enough for similarity.
		if (!notSimilar) {
			return true;
		}

		return false;
	}

	/**
	 * Adds an "object" entry to results only when the referenced objects differ. If one side is
	 * missing, the entry holds null on that side and the other side's guid; if both are present
	 * with different guids, it holds both guids. Both missing, or equal guids, add nothing, and a
	 * failure is logged without adding anything. Only guids are compared, never the objects' own
	 * attributes.
	 */
	void compareAttribute_object(LocalAccessResolveEntryCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((LocalAccessResolveEntry) getOriginalObject()).hasObject()) {
				left = ((LocalAccessResolveEntry) getOriginalObject()).getObject();
				logger.debug("left=" + left);
			}
			if (((LocalAccessResolveEntry) obj.getOriginalObject()).hasObject()) {
				right = ((LocalAccessResolveEntry) obj.getOriginalObject()).getObject();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					// Only the right side has an object, so the left value of the result is null.
					results.addNestedResults("object", new PrimitiveCompareResults(null, ((ModelObject) right).getGuid()));
				} else {
					if (right == null) {
						results.addNestedResults("object", new PrimitiveCompareResults(((ModelObject) left).getGuid(), null));
					} else {
						if (!(((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid()))) {
							logger.debug("com.seldelor.comparison.topology.uri.LocalAccessResolveEntryCompare - Diff = object");
							results.addNestedResults("object",
									new PrimitiveCompareResults(((ModelObject) left).getGuid(), ((ModelObject) right).getGuid()));
						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Starts a new comparison with a freshly created reference map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Checks refMap for the pair, calls getAllAttributes on both objects, lets the superclass
	 * compare, then adds the object attribute difference. The class names and guids are read only
	 * for the debug message.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// This pair is already recorded in refMap, so a fresh result for the pair is returned
		// instead of comparing again.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Differences of inherited attributes come from the superclass, which receives the same
		// refMap; the object attribute is added to its result below.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		LocalAccessResolveEntryCompare obj = null;
		try {
			// If o is some other ICompare type, the cast fails and only the superclass results are
			// returned, without the object attribute.
			obj = (LocalAccessResolveEntryCompare) o;
		} catch (Exception cex) {
			return results;
		}

		compareAttribute_object(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Returns true only when the object attribute is set and its value is not null. An unset
	 * attribute, a null value or an exception all give false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + getOriginalObject());

		try {
			// An unset attribute returns false before getObject is called.
			if (!((LocalAccessResolveEntry) getOriginalObject()).hasObject()) {
				return foundNotNullAttr;
			}

			logger.trace("object=" + ((LocalAccessResolveEntry) getOriginalObject()).getObject());

			if (((LocalAccessResolveEntry) getOriginalObject()).getObject() == null) {
				return foundNotNullAttr;
			}

			foundNotNullAttr = true;
			logger.trace("object is not null");
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		return foundNotNullAttr;
	}

}
